/*
 * Error handler that ignores the exception's contents and only sends the EVENT_LOAD_FINISH tag.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.bus.channel.sendTag
import com.android.base.rxnet.exception.ApiException

internal object MessageFlowLoadFinish : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        sendTag("EVENT_LOAD_FINISH")
    }
}
