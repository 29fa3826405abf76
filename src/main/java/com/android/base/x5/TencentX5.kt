package com.android.base.x5

import android.content.Context
import com.tencent.smtt.sdk.QbSdk
import timber.log.Timber

/**
 * Starts Tencent's X5 web engine for the app's X5 web views (jsbridge.BridgeWebView). Until it is
 * ready, or where its core can't load, those views run on the system WebView.
 */
object TencentX5 {

    /** [log]: report to the log how the start-up ended. */
    @JvmStatic
    fun init(context: Context, log: Boolean) {
        QbSdk.initX5Environment(context.applicationContext, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {}

            override fun onViewInitFinished(isX5Core: Boolean) {
                if (log) Timber.d("X5 初始化完成, X5 内核: $isX5Core")
            }
        })
    }
}
