/*
 * Reuses the double-reward layout for later rounds and shows the amounts and remaining count that
 * DoubleRewardPopSetup stored in the DJPop temp fields, so that setup must have run first. Unlike
 * the first round, the gold amount is visible here. While doubles remain, rlBtn hands the binding,
 * the popup and videoCall to DJPop.lookVideo and does not dismiss the popup itself. When none
 * remain, rlBtn dismisses the popup and ends with finishCall, as tvIn and close do.
 */
package com.yt.hjsk.aext.pop

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.HSpannable
import com.yt.hjsk.databinding.PopDoubleRewardBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

class DoubleVideosRewardPopSetup(
    val activity: Activity,
    val videoCall: () -> Unit,
    val finishCall: () -> Unit,
) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(popup: Popup, view: View, disposable: CompositeDisposable) {
        val c = PopDoubleRewardBinding.bind(view)
        c.tvIn.paint.flags= Paint.UNDERLINE_TEXT_FLAG
        c.tvNum.text="+${DJPop.tempRedbagValue}"
        c.tvGoldNum.text="+${DJPop.tempGoldValue}"
        val can="可继续翻倍"+DJPop.tempDoubleNums+"次"

        // Same first-occurrence highlight as the first popup, based on tempDoubleNums.
        c.tvHint.text=HSpannable.with(can).color(
            Color.parseColor("#FE2B54"),
            can.indexOf(DJPop.tempDoubleNums.toString()),
            can.indexOf(DJPop.tempDoubleNums.toString())+ DJPop.tempDoubleNums.toString().length
        ).toSpannable()

        c.rlBtn.clickWithTrigger {
            // A count of zero or below closes the flow, so rlBtn then behaves like the close
            // button.
            if (DJPop.tempDoubleNums>0) {
                DJPop.lookVideo(activity, c, popup, videoCall)
            }else{
                Popup.dismiss(popup)
                finishCall()
            }
        }

        c.tvIn.clickWithTrigger {
            Popup.dismiss(popup)
            finishCall()
        }
        c.close.clickWithTrigger {
            Popup.dismiss(popup)
            finishCall()
        }
    }

}
