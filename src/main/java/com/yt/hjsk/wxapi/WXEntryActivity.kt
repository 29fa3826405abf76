/*
 * Receives WeChat SDK callbacks and relays them to handlers kept in a static list shared by all
 * instances. On resume the activity hands its intent to WXPlatform's API, which calls back onReq
 * or onResp, and the activity finishes once every handler has run.
 */
package com.yt.hjsk.wxapi

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onResume() {
        super.onResume()
        // Reading WXPlatform.instance runs its init, which creates the API that the !! relies on.
        WXPlatform.instance.wxApi()!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        // Forward to every registered handler; null entries are dropped.
        for (iwxapiEventHandler in iwxapiEventHandlers.toList()) {
            iwxapiEventHandler?.onReq(baseReq) ?: remove(null)
        }
        // Finishing only after the loop ensures every handler sees the request before the activity
        // closes.
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        // Iterating over a copy lets handlers call remove during delivery without breaking the
        // loop.
        for (iwxapiEventHandler in iwxapiEventHandlers.toList()) {
            iwxapiEventHandler?.onResp(baseResp) ?: remove(null)
        }
        finish()
    }

    companion object {

        private val iwxapiEventHandlers = mutableListOf<IWXAPIEventHandler?>()

        fun add(iwxapiEventHandler: IWXAPIEventHandler?): Boolean {
            // A handler is stored at most once, and true is returned even if it was already
            // present.
            if (!iwxapiEventHandlers.contains(iwxapiEventHandler)) {
                iwxapiEventHandlers.add(iwxapiEventHandler)
            }
            return true
        }

        fun remove(iwxapiEventHandler: IWXAPIEventHandler?): Boolean {
            return iwxapiEventHandlers.remove(iwxapiEventHandler)
        }

        fun removeAll(): Boolean {
            iwxapiEventHandlers.clear()
            return true
        }
    }
}
