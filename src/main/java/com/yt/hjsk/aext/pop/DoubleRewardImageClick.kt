/*
 * Image-click handler of the double-reward popup: dismisses the popup before running finishCall.
 */
package com.yt.hjsk.aext.pop

import android.widget.ImageView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class DoubleRewardImageClick(
    private val popup: Popup,
    private val finishCall: () -> Unit
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        Popup.dismiss(popup)
        finishCall.invoke()
    }
}
