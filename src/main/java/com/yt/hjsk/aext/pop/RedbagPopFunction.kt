/*
 * Sets up the red-bag reward popup. It schedules which control appears later depending on guide
 * mode and starts the light and button-breathing animations, storing them in the caller's refs. It
 * picks the title image from the reward type and shows the amount. The open button goes to the
 * video callback and the close icon goes to the give-up call.
 */
package com.yt.hjsk.aext.pop

import android.animation.Animator
import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.HSpannable
import com.android.base.helper.Ui
import com.android.base.utils.Call
import com.yt.hjsk.R
import com.yt.hjsk.aext.const_.ColorConst
import com.yt.hjsk.aext.sealed.PopReward
import com.yt.hjsk.databinding.PopAnswerForceVideoBinding
import com.yt.hjsk.normalbus.helper.ExtMange.redbagQw10000
import com.yt.hjsk.normalbus.utils.AnimateUtil
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref

internal class RedbagPopFunction(
    private val guide: Boolean,
    private val lightAnimator: Ref.ObjectRef<Animator?>,
    private val handAnimator: Ref.ObjectRef<Animator?>,
    private val type: PopReward,
    private val x: Int,
    private val m: Int,
    private val mActivity: Activity,
    private val num: Long,
    private val videoCall: (Popup) -> Unit,
    private val giveupCall: Call,
) : (Popup, View, CompositeDisposable) -> Unit {
    override fun invoke(it: Popup, view: View, subscribe: CompositeDisposable) {
        val bind = PopAnswerForceVideoBinding.bind(view)

        // In guide mode the hand hint appears after 3 seconds and the open button shows a
        // different image. Otherwise the close icon appears after Mpop.closeTime seconds,
        // converted to milliseconds. In guide mode this method never schedules the close icon.
        if (guide) {
            bind.ivHand.postDelayed({ Ui.show(bind.ivHand) }, 3000)
            bind.ivBtnOpen.setImageResource(R.mipmap.ic_open_no_video)
        } else {
            bind.ivClose.postDelayed({ Ui.show(bind.ivClose) }, Mpop.closeTime * 1000L)
        }

        lightAnimator.element = AnimateUtil.goldOverlayLight(bind.ivLight)

        handAnimator.element = AnimateUtil.huxiBtn(bind.clBtn)

        // The title image comes from the reward type; any type other than the three listed passes
        // resource id 0.
        bind.ivTitle.setImageResource(
            when (type) {
                PopReward.BoxRb -> R.mipmap.ic_video_title_box
                PopReward.AnswerRb -> {
                    // The info group is shown only when both x and m are positive. Each colored
                    // span starts at the first match in the formatted text: with x = 3 and m = 2,
                    // yuan is "2元", and the spans cover the first "3" and the first "2元".
                    if (x > 0 && m > 0) Ui.show(bind.groupInfo)
                    val yuan = "${m}元"
                    val format =
                        mActivity.getString(R.string.str_rb_info_hint).format(x, yuan)
                    bind.tvHint.text =
                        HSpannable.with(format).color(
                            ColorConst.C_FF0404,
                            format.indexOf(x.toString()),
                            format.indexOf(x.toString()) + x.toString().length
                        )
                            .color(
                                ColorConst.C_FF0404,
                                format.indexOf(yuan),
                                format.indexOf(yuan) + yuan.length
                            )
                            .toSpannable()
                    R.mipmap.ic_video_title_answer
                }
                PopReward.BubbleRb -> R.mipmap.ic_video_title_bubble
                else -> 0
            }
        )
        bind.tvNum.text = num.redbagQw10000()
        bind.ivBtnOpen.clickWithTrigger(block = RedbagVideoFunction(videoCall, it))
        bind.ivClose.clickWithTrigger(block = RedbagGiveupFunction(giveupCall, it))
    }

}
