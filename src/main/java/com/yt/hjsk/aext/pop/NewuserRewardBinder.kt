/*
 * Fills the new-user reward popup. It starts a light animation and a button animation, then shows
 * the two amounts. Its button is wired to NewuserRewardClickListener, which dismisses the popup
 * and then runs the callback.
 */
package com.yt.hjsk.aext.pop

import android.animation.Animator
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.yt.hjsk.databinding.PopNewuserRewardBinding
import com.yt.hjsk.normalbus.helper.ExtMange.autoShow
import com.yt.hjsk.normalbus.utils.AnimateUtil
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref

internal class NewuserRewardBinder(
    private val lightAnimator: Ref.ObjectRef<Animator?>,
    private val btnAnimator: Ref.ObjectRef<Animator?>,
    private val num: Long,
    private val gold: Long,
    private val call: () -> Unit) : (Popup, View, CompositeDisposable) -> Unit {

    override fun invoke(popup: Popup, view: View, disposable: CompositeDisposable) {
        val bind = PopNewuserRewardBinding.bind(view)
        // The started animators are stored in the caller's Ref holders, so code outside this
        // binder can reach them later. Each call replaces the previous references.
        lightAnimator.element = AnimateUtil.goldOverlayLight(bind.ivLight)
        btnAnimator.element = AnimateUtil.huxiBtn(bind.tvBtn)
        // num is formatted through autoShow, while gold is shown raw with a leading plus sign.
        bind.tvNum.text = num.autoShow()
        bind.tvGoldNum.text = "+$gold"
        bind.tvBtn.clickWithTrigger {
            NewuserRewardClickListener(
                popup, call
            )(it)
        }
    }

}
