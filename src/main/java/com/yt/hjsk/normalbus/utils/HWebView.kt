/*
 * Caches WebView's default user-agent string, which it reads by creating a throwaway WebView on
 * the main thread.
 */
package com.yt.hjsk.normalbus.utils

import android.webkit.WebView
import com.android.base.application.BaseApp
import com.android.base.helper.HSystem
import com.android.base.utils.Str
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

object HWebView {

    private var ua = ""

    fun ua(): String {
        if (Str.empty(ua)) {
            // Off the main thread, the lookup is posted to the main thread and the current value
            // is returned right away. On a first call that value is still empty; later calls get
            // the cached string once the posted work has run.
            if (HSystem.isMainThread()) {
                ua = WebView(BaseApp.instance()).settings.userAgentString
            } else {
                Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        ua = WebView(BaseApp.instance()).settings.userAgentString
                    }
            }
        }
        return ua
    }
}
