/*
 * Confirm handler of the auto-cash success popup: cancels the shared light animator if one is
 * held, runs the caller's callback, then dismisses the popup.
 */
package com.yt.hjsk.aext.pop

import android.animation.Animator
import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import kotlin.jvm.internal.Ref

internal class AutoCashSuccessTextClick(
    private val lightAnimator: Ref.ObjectRef<Animator?>,
    private val call: () -> Unit,
    private val popup: Popup
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        lightAnimator.element?.cancel()
        call.invoke()
        Popup.dismiss(popup)
    }
}
