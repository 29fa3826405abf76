package com.android.base.jsbridge

import com.tencent.smtt.sdk.WebViewClient

/**
 * The X5 web view client of a [BridgeWebView]: links open in the view itself. Pages extend it with
 * their own handling and call super for the default.
 */
open class BridgeWebViewClient(protected val webView: BridgeWebView?) : WebViewClient()
