/*
 * Close-icon handler for the red-bag popup: it runs the give-up call first, then dismisses the
 * popup.
 */
package com.yt.hjsk.aext.pop

import android.widget.ImageView
import com.android.base.utils.Call
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class RedbagGiveupFunction(
    private val giveupCall: Call,
    private val popup: Popup,
) : (ImageView) -> Unit{
    override fun invoke(it: ImageView) {
        giveupCall.back()
        Popup.dismiss(popup)
    }
}
