/*
 * Fills the challenge or big-red-bag reward popup once Popup hands over its content view. It binds
 * the layout, starts the firework animation and calls success. It then picks the hint by Congrats
 * type, shows the amount and hands the button to TaskChallengRewardFunction with the binding,
 * popup and callback.
 */
package com.yt.hjsk.aext.pop

import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.yt.hjsk.R
import com.yt.hjsk.aext.sealed.Congrats
import com.yt.hjsk.databinding.PopRewardTaskBinding
import com.yt.hjsk.normalbus.helper.ExtMange.redbagQw10000
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

//挑战 奖励弹窗
internal class TaskChallengRewardPopContent(
    private val success: () -> Unit,
    private val type: Congrats,
    private val mActivity: Activity,
    private val num: Long,
    private val callback: () -> Unit
) : Function3<Popup, View, CompositeDisposable, Unit> {
    override fun invoke(popup: Popup, contentView: View, disposable: CompositeDisposable) {
        val bind = PopRewardTaskBinding.bind(contentView)

        bind.fireWork.startAnim()
        success()
        // The when has no else, so it must cover every Congrats value; a new value forces a new
        // hint string here.
        bind.tvHint.setText(
            when (type) {
                Congrats.Challeng -> mActivity.getString(R.string.str_task)
                Congrats.BigRedbag -> mActivity.getString(R.string.str_withdraw_big)
            }
        )
        // Only BigRedbag swaps the title image, and Challeng keeps the layout's default.
        if (type == Congrats.BigRedbag) {
            bind.ivTitle.setImageResource(R.mipmap.ic_txjl)
        }
        bind.tvMoney.setText("+" + num.redbagQw10000())
        bind.tvBtn.clickWithTrigger(block = TaskChallengRewardFunction(bind, popup, callback))
    }
}
