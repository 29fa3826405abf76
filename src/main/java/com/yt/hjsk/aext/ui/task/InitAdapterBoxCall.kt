/*
 * Callback that broadcasts the EVNT_BOX_CALL tag through the base bus's sendTag.
 */
package com.yt.hjsk.aext.ui.task

import com.android.base.bus.channel.sendTag

object InitAdapterBoxCall : (() -> Unit) {

    override fun invoke() {
        sendTag("EVNT_BOX_CALL")
    }

}
