/*
 * Restart handler of the playback-finished popup: reports true to the callback, then dismisses;
 * the go-home handler passes false instead.
 */
package com.yt.hjsk.aext.pop

import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class DetailOverRestartClick(
    private val callback: (Boolean) -> Unit,
    private val popup: Popup
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        callback.invoke(true)
        Popup.dismiss(popup)
    }
}
