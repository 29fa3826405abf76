/*
 * Binds the auto-cash success popup: shows the formatted amount, avatar and nickname, starts a
 * light animation on ivLight, and wires the confirm text to AutoCashSuccessTextClick, which shares
 * the animator holder so it can cancel the animation before running call and dismissing.
 */
package com.yt.hjsk.aext.pop

import android.animation.Animator
import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.glide.GlideApp
import com.yt.hjsk.databinding.PopAutoCashSuccessBinding
import com.yt.hjsk.normalbus.helper.ExtMange
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.utils.AnimateUtil
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref

/**
 * The animator is kept in a Ref.ObjectRef so the click handler reads it at the moment of the
 * click.
 */
fun Activity.autoCashSuccessPopBinder(
    num: Long,
    call: () -> Unit
): (popup: Popup, view: View, disposable: CompositeDisposable) -> Unit = { popup, view, disposable ->
    val bind = PopAutoCashSuccessBinding.bind(view)
    bind.tvNum.text = ExtMange.money10000(num)

    val lightAnimator = Ref.ObjectRef<Animator?>()
    lightAnimator.element = AnimateUtil.goldOverlayLight(bind.ivLight)

    GlideApp.with(this).load(UserData.photoUrl).into(bind.riAvatar)
    bind.tvName.text = UserData.nickName
    bind.tvSure.clickWithTrigger(block = AutoCashSuccessTextClick(lightAnimator, call, popup))

}
