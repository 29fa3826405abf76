/*
 * Binds the withdrawal success popup. It starts the fireworks animation and runs success as soon
 * as it binds. It shows the amount together with the current user's nickname and avatar from
 * UserData. The button stops the animation, runs btnCall, then dismisses.
 */
package com.yt.hjsk.aext.pop

import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.glide.GlideApp
import com.android.base.helper.HSpannable
import com.yt.hjsk.R
import com.yt.hjsk.databinding.PopWithdrawSuccessBinding
import com.yt.hjsk.normalbus.helper.ExtMange
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class DJPopWithdrawSuccess(private val success: () -> Unit, private val num: Long, private val btnCall: () -> Unit) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(popup: Popup, view: View, int: CompositeDisposable) {
        val bind = PopWithdrawSuccessBinding.bind(view)
        bind.fireWork.startAnim()
        success()
        // money10000 turns num into display text; the span then applies size 36 to the range from
        // length-1 to length, which is only the final character, so a five-character string gets
        // the range 4 to 5.
        val money10000 = ExtMange.money10000(num)
        bind.tvMoney.text = HSpannable.with(money10000)
                .size(36, money10000.length - 1, money10000.length)
                .toSpannable()
        bind.tvName.text = UserData.nickNameT
        // If the photo fails to load, the ic_error_avatar mipmap is shown instead.
        GlideApp.with(view).load(UserData.photoUrl)
                .error(R.mipmap.ic_error_avatar)
                .into(bind.riAvatar)
        bind.ivBtn.clickWithTrigger {
            bind.fireWork.stopAnim()
            btnCall()
            Popup.dismiss(popup)
        }
    }

}
