package com.android.base.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * The app's web view on the system WebView, set up for its H5 pages: JavaScript, DOM storage,
 * pages fitted to the width, passive http content inside https pages.
 */
open class BaseWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {
    init {
        settings.forH5()
    }
}

/** The settings every web view of the app uses for its H5 pages. */
@SuppressLint("SetJavaScriptEnabled")
fun WebSettings.forH5() {
    javaScriptEnabled = true
    domStorageEnabled = true
    useWideViewPort = true
    loadWithOverviewMode = true
    javaScriptCanOpenWindowsAutomatically = true
    allowFileAccess = true
    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
}
