/*
 * Shows a short reward popup with the amount and a glowing light, then closes it by itself after
 * one second and runs back.
 */
package com.yt.hjsk.aext.pop

import android.animation.Animator
import android.view.View
import com.yt.hjsk.databinding.PopRbRewardBinding
import com.yt.hjsk.normalbus.helper.ExtMange.redbagQw10000
import com.yt.hjsk.normalbus.utils.AnimateUtil
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref

internal class RbRewardPopFunction(
    private val lightAnimator: Ref.ObjectRef<Animator?>,
    private val num: Long,
    private val back: () -> Unit,
) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(it: Popup, view: View, subscribe: CompositeDisposable) {
        val bind = PopRbRewardBinding.bind(view)
        // The animator is stored in the caller's shared ref, so code holding that ref can reach
        // the running light animation after this call returns.
        lightAnimator.element = AnimateUtil.goldOverlayLight(bind.ivLight)
        bind.tvNum.text = num.redbagQw10000()
        bind.tvNum.postDelayed({
            Popup.dismiss(it)
            back()
        }, 1000)
    }
}
