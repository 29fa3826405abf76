/*
 * Binds a reward popup that shows num. The main button hands the popup to call, which decides what
 * happens next. The hint text dismisses the popup itself before running cancel.
 */
package com.yt.hjsk.aext.pop

import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.yt.hjsk.databinding.PopEntRewardBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class DJPopShowEntRewardPop(private val num: Long,
                                            private val call: (Popup) -> Unit,
                                            private val cancel:() ->Unit) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(popup: Popup, view: View, int: CompositeDisposable) {
        val bind = PopEntRewardBinding.bind(view)
        // num is shown as a raw number with no money formatting, so 500 displays as "500".
        bind.tvMoney.text = num.toString()
        bind.rlBtn.clickWithTrigger {
            call.invoke(popup)
        }
        bind.tvHintTxt.clickWithTrigger {
            Popup.dismiss(popup)
            cancel.invoke()
        }
    }

}
