/*
 * A RelativeLayout that inflates its layout binding into itself, shows a reward amount, then hides
 * itself after three seconds and runs a callback.
 */
package com.yt.hjsk.normalbus.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.android.base.helper.Ui
import com.yt.hjsk.databinding.ToastVideoRewardResultBinding
import com.yt.hjsk.normalbus.helper.ExtMange.redbagQw10000

class VideoRewardToast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val mBind: ToastVideoRewardResultBinding =
        ToastVideoRewardResultBinding.inflate(LayoutInflater.from(context), this, true)
    private fun initContxt(context: Context) {}
    init {
        initContxt(context)
    }
    /**
     * The text comes from redbagQw10000, and the hide task is posted on tvMoney with nothing
     * cancelling it, so a second call within 3000 ms queues its own hide and callback.
     */
    fun showVideoReward(num: Long, dismissCall: () -> Unit) {
        mBind.tvMoney.text = num.redbagQw10000()
        Ui.show(this)
        mBind.tvMoney.postDelayed({
            Ui.hide(this)
            dismissCall.invoke()
        }, 3000);
    }
}
