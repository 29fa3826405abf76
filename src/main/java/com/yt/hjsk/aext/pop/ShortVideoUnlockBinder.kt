/*
 * Fills the short-video unlock popup. Two flags from FunctionSingle choose between two hint
 * layouts. The button is wired to ShortVideoUnlockClickListener, which hands the popup to the
 * callback without dismissing it.
 */
package com.yt.hjsk.aext.pop

import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.HSpannable
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.aext.const_.ColorConst
import com.yt.hjsk.conf.strategy.FunctionSingle
import com.yt.hjsk.databinding.PopShortVideoUnlockBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

internal class ShortVideoUnlockBinder(private val mActivity: Activity,
                                      private val unlockNum: Int,
                                      private val num: Long,
                                      private val call: (Popup) -> Unit) : (Popup, View, CompositeDisposable) -> Unit {

    override fun invoke(popup: Popup, view: View, disposable: CompositeDisposable) {
        val bind = PopShortVideoUnlockBinding.bind(view)

        // The plain hint, with the money row visible, is used only when noNetIncome() and
        // sameContentNoMoney() are both false.
        if (!FunctionSingle.instance.function.noNetIncome() && !FunctionSingle.instance.function.sameContentNoMoney()) {
            bind.tvHint.text = mActivity.getString(R.string.str_unlock_hint).format(unlockNum)
        } else {
            // If either flag is true, the button reads "unlock" and the money text and both icons
            // are hidden.
            bind.tvBtn.text = "解锁"
            Ui.hide(bind.tvMoney, bind.ivIcon, bind.ivZg)
            val txt = mActivity.getString(R.string.str_unlock_hint_no).format(unlockNum)
            // The highlight colour runs from the first 【 in the formatted text to its end.
            bind.tvHint.text = HSpannable.with(txt)
                .color(ColorConst.C_FF0000, txt.indexOf("【"), txt.length)
                .toSpannable()
        }
        // tvMoney is filled in both branches, even when it has been hidden.
        bind.tvMoney.text = num.toString()

        bind.tvBtn.clickWithTrigger { ShortVideoUnlockClickListener(call, popup)(it) }

    }

}
