/*
 * Open-button handler for the red-bag popup: it passes the popup to videoCall and does not dismiss
 * the popup itself.
 */
package com.yt.hjsk.aext.pop

import android.widget.ImageView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class RedbagVideoFunction(
    private val videoCall: (Popup) -> Unit,
    private val popup: Popup,
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        videoCall(popup)
    }

}
