/*
 * Close-icon handler for the level-up popup: it stops the firework animation, dismisses the popup,
 * then runs the close callback, in that order.
 */
package com.yt.hjsk.aext.pop

import android.widget.ImageView
import com.yt.hjsk.databinding.PopLevelUpBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class LevelUpCloseFunction(
    private val bind: PopLevelUpBinding,
    private val popup: Popup,
    private val close: () -> Unit,
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        bind.fireWork.stopAnim()
        Popup.dismiss(popup)
        close()
    }
}
