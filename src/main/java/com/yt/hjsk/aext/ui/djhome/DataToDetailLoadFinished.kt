/*
 * Callback that passes false to searchCall, then sends the EVENT_LOAD_FINISH tag.
 */
package com.yt.hjsk.aext.ui.djhome

import com.android.base.bus.channel.sendTag

class DataToDetailLoadFinished(private val searchCall: (Boolean) -> Unit)
    : (() -> Unit) {
    override fun invoke() {
        searchCall(false)
        sendTag("EVENT_LOAD_FINISH")
    }
}
