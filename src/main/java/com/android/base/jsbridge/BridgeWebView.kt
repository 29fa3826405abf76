package com.android.base.jsbridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.android.base.webview.forH5
import com.tencent.smtt.sdk.WebView
import org.json.JSONObject

/** Handles a message of the page; [function] sends the answer back to it. */
fun interface BridgeHandler {
    fun handler(data: String?, function: CallBackFunction)
}

/** Sends an answer back to the page. */
fun interface CallBackFunction {
    fun onCallBack(data: String?)
}

/**
 * An X5 web view whose page talks to the app: the page calls
 * `window.WebViewJavascriptBridge.send(data[, callbackName])`, the registered [BridgeHandler] gets
 * data on the main thread, and its answer calls the page's function callbackName with it.
 */
open class BridgeWebView : WebView {
    private var handler: BridgeHandler? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        settings.forH5()
        addJavascriptInterface(Js(), "WebViewJavascriptBridge")
    }

    /** The handler of the page's messages (one per view; a later one replaces it). */
    fun registerHandler(handler: BridgeHandler) {
        this.handler = handler
    }

    private inner class Js {
        @JavascriptInterface
        fun send(data: String?) = send(data, null)

        @JavascriptInterface
        fun send(data: String?, callback: String?) {
            post {
                handler?.handler(data) { answer ->
                    if (!callback.isNullOrEmpty()) evaluateJavascript("$callback(${JSONObject.quote(answer ?: "")})", null)
                }
            }
        }
    }
}
