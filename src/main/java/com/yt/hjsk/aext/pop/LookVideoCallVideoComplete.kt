/*
 * Handles a finished rewarded video in the double-reward popup: reports ecpm, then on Main syncs
 * totals, adds this round to the running tallies, decrements remaining doubles and redraws the
 * texts, closing the popup at zero.
 */
package com.yt.hjsk.aext.pop

import android.graphics.Color
import com.android.base.helper.HSpannable
import com.android.base.helper.Toast
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DJPop.LookVideoCall.lookVideoComplete(ecpm: Int) {
    val model = DJPop.apiRepository.lookVideo(ecpm, "videos", true, true)
    withContext(Dispatchers.Main) {
        // A null model or an amount of -1 counts as refused and only shows a toast.
        if (model != null && model.redBagDetail.amount != -1L) {
            BusConfData.leftAds = model.leftAds
            DJPop.totalRedbagValue = model.redBagDetail.curTotal
            DJPop.totalGoldValue = model.moneyDetail.curTotal

            DJPop.tempDoubleNums--
            DJPop.tempRedbagValue += model.redBagDetail.amount
            DJPop.tempGoldValue += model.moneyDetail.amount
            bind.tvNum.text = "+" + DJPop.tempRedbagValue
            bind.tvGoldNum.text = "+" + DJPop.tempGoldValue
            "可连续翻倍${DJPop.tempDoubleNums}次".let {
                // With 3 doubles left, the highlight spans from the index of "3" to the end of the
                // text.
                bind.tvHint.text = HSpannable.with(it)
                    .color(Color.parseColor("#FE2B54"), it.indexOf(DJPop.tempDoubleNums.toString()), it.length)
                    .toSpannable()
            }
            if (DJPop.tempDoubleNums == 0) {
                Popup.dismiss(popup)
                finishCall()
            }
        } else {
            Toast.show("不可以频繁看视频")
        }
    }
}
