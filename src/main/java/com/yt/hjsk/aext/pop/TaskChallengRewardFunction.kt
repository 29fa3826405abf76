/*
 * Button handler for the task-reward popup: it stops the firework animation, dismisses the popup,
 * then runs the callback, in that order.
 */
package com.yt.hjsk.aext.pop

import com.yt.hjsk.databinding.PopRewardTaskBinding
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

internal class TaskChallengRewardFunction(
    private val bind: PopRewardTaskBinding,
    private val popup: Popup,
    private val callback: () -> Unit,
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        bind.fireWork.stopAnim()
        Popup.dismiss(popup)
        callback()
    }

}
