/*
 * Fills the withdraw success popup. It binds the layout, starts the firework (which
 * WithdrawSuccessBtnClick stops) and calls success. It then shows the formatted amount, the user's
 * nickname and avatar, and wires the image button.
 */
package com.yt.hjsk.aext.pop

import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.glide.GlideApp
import com.android.base.helper.HSpannable
import com.yt.hjsk.R
import com.yt.hjsk.databinding.PopWithdrawSuccessBinding
import com.yt.hjsk.normalbus.helper.ExtMange.money10000
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

//提现 成功弹窗
internal class WithdrawSuccessContent(
    private val success: () -> Unit,
    private val num: Long,
    private val btnCall: () -> Unit
) : Function3<Popup, View, CompositeDisposable, Unit> {
    override fun invoke(popup: Popup, contentView: View, disposable: CompositeDisposable) {
        val bind = PopWithdrawSuccessBinding.bind(contentView)
        bind.fireWork.startAnim()
        success()
        num.money10000().let { money ->
            bind.tvMoney.text = HSpannable.with(money).size(36, money.length - 1, money.length).toSpannable()
        }
        bind.tvName.text = UserData.nickNameT
        // If the avatar fails to load, ic_error_avatar is shown instead.
        GlideApp.with(contentView)
            .load(UserData.photoUrl)
            .error(R.mipmap.ic_error_avatar)
            .into(bind.riAvatar)
        bind.ivBtn.clickWithTrigger(block = WithdrawSuccessBtnClick(bind, btnCall, popup))
    }
}
