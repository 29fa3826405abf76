/*
 * Fills the double-reward popup layout with the red-packet amount and the remaining double count,
 * and keeps the gold amount hidden. It copies DJPop.doubleNum, num and gold into the DJPop temp
 * fields, which DoubleVideosRewardPopSetup reads later. Each button dismisses the popup first:
 * rlBtn then runs videoCall, while tvIn and close run finishCall.
 */
package com.yt.hjsk.aext.pop

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.HSpannable
import com.android.base.helper.Ui
import com.yt.hjsk.databinding.PopDoubleRewardBinding
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable

class DoubleRewardPopSetup(
    val num: Long,
    val gold: Long,
    val videoCall: () -> Unit,
    val finishCall: () -> Unit,
) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(popup: Popup, view: View, disposable: CompositeDisposable) {
        val c = PopDoubleRewardBinding.bind(view)
        // Gold text is still set below, but this view stays hidden, so only the red-packet amount
        // shows.
        Ui.hide(c.tvGoldNum)
        c.tvNum.text="+$num"
        c.tvGoldNum.text="+$gold"
        c.tvIn.paint.flags= Paint.UNDERLINE_TEXT_FLAG
        val can="可连续翻倍"+ DJPop.doubleNum+"次"
        // These copies carry the counts and amounts into the follow-up popup built by
        // DoubleVideosRewardPopSetup.
        DJPop.tempDoubleNums= DJPop.doubleNum
        DJPop.tempRedbagValue=num
        DJPop.tempGoldValue=gold
        // The count is coloured from its first occurrence in the hint; for doubleNum 3 the text is
        // "可连续翻倍3次", so the span runs from 5 to 6.
        c.tvHint.text=HSpannable.with(can).color(
            Color.parseColor("#FE2B54"),
            can.indexOf(DJPop.doubleNum.toString()),
            can.indexOf(DJPop.doubleNum.toString())+ DJPop.doubleNum.toString().length
        ).toSpannable()

        c.rlBtn.clickWithTrigger {
            Popup.dismiss(popup)
            videoCall()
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
