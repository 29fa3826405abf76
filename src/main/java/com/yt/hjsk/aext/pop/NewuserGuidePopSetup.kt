/*
 * Shows the new-user guide popup. It starts an animation on ivOpen and stores it in the caller's
 * btnAnimator ref. Tapping ivOpen plays a Y-axis card rotation, and the rotation's callback
 * dismisses the popup and runs call.
 */
package com.yt.hjsk.aext.pop

import android.animation.Animator
import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.yt.hjsk.databinding.PopNewuserGuideBinding
import com.yt.hjsk.normalbus.utils.AnimateUtil
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref

class NewuserGuidePopSetup(
    val btnAnimator:Ref.ObjectRef<Animator>,
    val activity: Activity,
    val call: () -> Unit,
) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(popup: Popup, view: View, disposable: CompositeDisposable) {
        val c = PopNewuserGuideBinding.bind(view)
        btnAnimator.element = AnimateUtil.huxiBtn(c.ivOpen)
        // Large camera distance keeps the card flip from distorting
        val scale = activity.getResources().getDisplayMetrics().density * 16000
        c.ivOpen.setCameraDistance( scale)
        c.ivOpen.clickWithTrigger{
            // Dismissal and call happen only inside the callback passed to rotationCardY, not
            // directly on the tap.
            AnimateUtil.rotationCardY(c.ivOpen) {
                Popup.dismiss(popup)
                call()
            }
        }
    }
}
