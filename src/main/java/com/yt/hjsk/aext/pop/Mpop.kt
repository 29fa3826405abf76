/*
 * Builds the app's popups, most of them full-screen, by chaining Popup.on with a layout, a show
 * callback that binds views and wires clicks, an optional dismiss callback, and show on the given
 * activity. Animators started in a show callback are kept where the dismiss callback can reach
 * them, so they are cancelled when the popup closes.
 */
package com.yt.hjsk.aext.pop

import android.animation.Animator
import android.app.Activity
import android.graphics.Paint
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.utils.Call
import com.yt.hjsk.R
import com.yt.hjsk.aext.const_.ColorConst
import com.yt.hjsk.aext.sealed.Congrats
import com.yt.hjsk.aext.sealed.PopReward
import com.yt.hjsk.databinding.PopAnswerErrorBinding
import com.yt.hjsk.databinding.PopBiasBinding
import com.yt.hjsk.normalbus.utils.AnimateUtil
import com.yt.hjsk.normalbus.utils.ScreenAdShowManager
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import com.yt.hjsk.normalbus.weights.dialogfragment.model.PopConfig
import kotlin.jvm.internal.Ref

object Mpop {
    /**
     * Shared mutable state that lives as long as the process because Mpop is a singleton object;
     * closeTime starts at 3 and videosNumATime at 0.
     */
    val rewardHintRange = ArrayList<Int>()
    var closeTime = 3
    var videosNumATime = 0

    /**
     * 红包弹窗，动画由显示回调写入，关闭时取消
     */
    fun redbagPop(mActivity: Activity, type: PopReward, num: Long, x: Int = 0, m: Int = 0,guide:Boolean=false, videoCall: (Popup) -> Unit, giveupCall: Call) {
        // These boxes let RedbagPopFunction store the animators it starts, while the dismiss
        // lambda below reads and cancels the same instances.
        val lightAnimator = Ref.ObjectRef<Animator?>()
        val handAnimator = Ref.ObjectRef<Animator?>()
        Popup.on(R.layout.pop_answer_force_video).setFullScreen(true).setShowCall(
            RedbagPopFunction(guide,lightAnimator, handAnimator, type, x, m, mActivity, num, videoCall, giveupCall)
        ).setDismissCall {
            // Each animator is cancelled and then nulled, so a dismissed popup leaves nothing
            // running or referenced.
            handAnimator.element?.cancel()
            handAnimator.element = null
            lightAnimator.element?.cancel()
            lightAnimator.element = null
        }.show(mActivity)
    }

    fun answerErrorPop(mActivity: Activity, videoCall: (Popup) -> Unit, giveupCall: Call) {
        // Both lambdas capture these variables, so the animators assigned on show are the ones
        // cancelled on dismiss.
        var lightAnimator: Animator? = null
        var btnAnimator: Animator? = null
        Popup.on(R.layout.pop_answer_error).setFullScreen(true).setShowCall { popup, view, _ ->
            val binding = PopAnswerErrorBinding.bind(view)
            // Assigning flags replaces every flag the paint had with underline alone.
            binding.tvGiveup.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            btnAnimator = AnimateUtil.huxiBtn(binding.clBtn)//视频，canel的时候取消
            lightAnimator = AnimateUtil.goldOverlayLight(binding.ivLight)//动画，canel的时候取消
            // The popup is passed on rather than dismissed, which leaves closing it to videoCall.
            binding.rlBtn.clickWithTrigger { videoCall(popup) }
            binding.tvGiveup.clickWithTrigger {
                // The give-up order is: init the ad manager with the activity, close the popup,
                // then report back to the caller.
                ScreenAdShowManager.getInstance().init(mActivity,"答错")
                Popup.dismiss(popup)
                giveupCall.back()
            }
        }.setDismissCall {
            lightAnimator?.cancel()
            lightAnimator = null
            btnAnimator?.cancel()
            btnAnimator = null
        }.show(mActivity)
    }

    /**
     * 视频查看结果
     */
    fun videoResult(mActivity: Activity, rbNum: Long, type: PopReward, isVideo: Boolean = false, btnCall: () -> Unit) {
        val animator = Ref.ObjectRef<Animator?>()
        val btnAnimator = Ref.ObjectRef<Animator?>()
        Popup.on(R.layout.pop_video_result).setFullScreen(true).setShowCall(
            VideoResultContent(
                animator,
                btnAnimator,
                type,
                isVideo,
                mActivity,
                rbNum,
                btnCall
            )
        ).setDismissCall {
            // Both animators are cancelled, but the boxes keep their references.
            animator.element?.cancel()
            btnAnimator.element?.cancel()
        }.show(mActivity)
    }

    /**
     * 提现成功
     */
    fun withdrawSuccess(mActivity: Activity, num: Long, success: () -> Unit, btnCall: () -> Unit) {
        // No dismiss callback is set, so this popup has no cleanup step of its own.
        Popup.on(R.layout.pop_withdraw_success).setAlpha(1.0f).setFullScreen(true).setShowCall(WithdrawSuccessContent(success, num, btnCall)).show(mActivity)
    }

    /**
     * 任务挑战完成领取奖励
     */
    fun taskChallengRewardPop(mActivity: Activity, type: Congrats, num: Long, success: () -> Unit, callback: () -> Unit) {
        Popup.on(R.layout.pop_reward_task).setFullScreen(true).setShowCall(TaskChallengRewardPopContent(success, type, mActivity, num, callback)).show(mActivity)
    }

    /**
     * 提升概率
     */
    fun biasUp(mActivity: Activity, oneBias: String, twoBias: String) {
        var bind:PopBiasBinding?=null
        Popup.on(R.layout.pop_bias).setShowCall { popup, view, _ ->
            bind = PopBiasBinding.bind(view)
            bind?.tvOne?.text=oneBias
            bind?.tvTwo?.text=twoBias
            // Both the button and the close icon just dismiss the popup; neither reports back to
            // the caller.
            bind?.tvBtn?.clickWithTrigger{
                Popup.dismiss(popup)
            }
            bind?.ivClose?.clickWithTrigger{
                Popup.dismiss(popup)
            }
        }.setDismissCall {
            bind=null
        }.show(mActivity)
    }

    /**
     * 每日挑战额外奖励
     */
    fun rbRewardPop(mActivity: Activity, num: Long, back: () -> Unit) {
        val lightAnimator = Ref.ObjectRef<Animator?>()
        // Only a light animator is shared with the show callback and cancelled on dismiss.
        Popup.on(R.layout.pop_rb_reward).setFullScreen(true).setShowCall(RbRewardPopFunction(lightAnimator, num, back)).setDismissCall { lightAnimator.element?.cancel() }.show(mActivity)
    }

    /**
     * 升级
     */
    fun levelUp(mActivity: Activity, level: Int, num: Long, fireMusic: () -> Unit, close: () -> Unit, goLevel: () -> Unit) {
        // All three callbacks go to LevelUpFunction, and no dismiss callback is registered.
        Popup.on(R.layout.pop_level_up).setFullScreen(true).setShowCall(LevelUpFunction(fireMusic, mActivity, level, num, close, goLevel)).show(mActivity)
    }

    /**
     * 连对
     */
    fun combleDetail(activity: Activity) {
        val c = ColorConst.C_FF0000
        // Unlike most popups here, this one is not set full-screen; it uses pop style 2 and a
        // titled PopConfig, and passes the C_FF0000 color constant to its show callback.
        Popup.on(R.layout.layout_pop_comble_detail).setPopStyle(2).setPopConfig(PopConfig.Builder().setTitle("连对奖励").build()).setShowCall(CombleDetailPopFunction(c, activity)).show(activity)
    }

}
