/*
 * Unlock button handler that only passes the popup to the callback; dismissing it is left to the
 * callback.
 */
package com.yt.hjsk.aext.pop

import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class ShortVideoUnlockClickListener(
    private val call: (Popup) -> Unit,
    private val popup: Popup) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        call(popup)
    }

}
