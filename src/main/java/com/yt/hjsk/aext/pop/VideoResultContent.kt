/*
 * Fills the video reward result popup. It binds the layout, starts the light and breathing-button
 * animations and titles the popup by PopReward type. It then chooses a hint, shows the red-bag
 * amount and lets VideoResultBtnClick run btnCall and close the popup.
 */
package com.yt.hjsk.aext.pop

import android.app.Activity
import android.view.View
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.aext.sealed.PopReward
import com.yt.hjsk.databinding.PopVideoResultBinding
import com.yt.hjsk.normalbus.helper.ExtMange.redbagQw10000
import com.yt.hjsk.normalbus.utils.AnimateUtil
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * 视频广告比例 结果弹窗
 */
internal class VideoResultContent(
    private val animator: Ref.ObjectRef<android.animation.Animator?>,
    private val btnAnimator: Ref.ObjectRef<android.animation.Animator?>,
    private val type: PopReward,
    private val isVideo: Boolean,
    private val mActivity: Activity,
    private val rbNum: Long,
    private val btnCall: () -> Unit
) : Function3<Popup, View, CompositeDisposable, Unit> {
    override fun invoke(popup: Popup, contentView: View, disposable: CompositeDisposable) {
        val bind = PopVideoResultBinding.bind(contentView)

        // The animators go into the caller's ObjectRefs rather than locals, so whoever holds those
        // refs can reach them after this returns.
        animator.element = AnimateUtil.goldOverlayLight(bind.ivLight)
        btnAnimator.element = AnimateUtil.huxiBtn(bind.tvBtn)
        // Any other PopReward value falls to else and keeps the layout's own title.
        when (type) {
            PopReward.BubbleRb -> bind.tvTitle.text = "气泡红包奖励"
            PopReward.BoxRb -> bind.tvTitle.text = "宝箱红包奖励"
            PopReward.AnswerRb -> bind.tvTitle.text = "答题红包奖励"
            else -> {}
        }

        if (isVideo) {
            // A random percentage is shown only when Mpop.rewardHintRange holds exactly two
            // bounds. The upper bound gets +1 because nextInt excludes its end, so [10, 30] can
            // yield 30 and fills the hint with something like "25%".
            if (Mpop.rewardHintRange.size == 2) {
                val radomRange: Int =
                    Random.nextInt(Mpop.rewardHintRange[0], Mpop.rewardHintRange[1] + 1)
                bind.tvHint.text =
                    String.format(
                        mActivity.getString(R.string.str_hint_reward_range),
                        "${radomRange}%"
                    )
            } else {
                bind.tvHint.text = mActivity.getString(R.string.str_reward_hint_c)
            }
        } else {
            bind.tvHint.text = mActivity.getString(R.string.str_reward_hint_c)
        }

        Ui.show(bind.tvHint)
        bind.tvRbNum.text = "+" + rbNum.redbagQw10000()

        bind.tvBtn.clickWithTrigger(block = VideoResultBtnClick(btnCall, popup))
    }
}
