/*
 * Text-click handler of the double-reward popup, same order as the image handler: dismiss first,
 * then finishCall.
 */
package com.yt.hjsk.aext.pop

import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class DoubleRewardTextClick(
    private val popup: Popup,
    private val finishCall: () -> Unit
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        Popup.dismiss(popup)
        finishCall.invoke()
    }
}
