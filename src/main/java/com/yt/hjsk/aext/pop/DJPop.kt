/*
 * Builds and shows the app's reward, withdrawal, guide and unlock popups, each through one chain:
 * Popup.on with a layout, optional style, alpha and config setters, a binder object passed to
 * setShowCall that gets the caller's values and callbacks, an optional dismiss or close call, then
 * show on the given activity. Where a binder starts an Animator, the function hands it a
 * Ref.ObjectRef holder that the dismiss lambda reads later to cancel it. Several dismiss paths
 * then call ScreenAdShowManager.instance.init with the activity and a label. Reward-video
 * completions are launched on one shared main-thread scope with a common exception handler.
 */
package com.yt.hjsk.aext.pop

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import com.android.base.rxnet.exception.ExceptionEngine
import com.yt.hjsk.R
import com.yt.hjsk.aext.ui.withdraw.data.CashLimit
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.databinding.PopDoubleRewardBinding
import com.yt.hjsk.middleads.base.AdVideo
import com.yt.hjsk.middleads.interfaces.RewardVideoCall
import com.yt.hjsk.normalbus.ui.main.MainPageRepository
import com.yt.hjsk.normalbus.utils.ScreenAdShowManager
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import com.yt.hjsk.normalbus.weights.dialogfragment.model.PopConfig
import com.yt.hjsk.normalbus.weights.dialogfragment.model.PopGame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object DJPop {

    /**
     * Added to each launched coroutine's context, so an uncaught throwable from the block goes to
     * ExceptionEngine.handleException.
     */
    val handler = CoroutineExceptionHandler { _, throwable ->
        ExceptionEngine.handleException(throwable)
    }
    /**
     * SupervisorJob stops one failed child from cancelling the scope, so later completions can
     * still launch. Dispatchers.Main runs each block on the UI thread, where views can be touched.
     */
    private val coroutineScopeM = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val apiRepository = MainPageRepository()


    fun selectSexPop(
        activity: Activity,
        nanStr: String,
        nvStr: String,
        call: (Int) -> Unit
    ) {
        // The binder gets both label strings and call, so the choice goes back to the caller
        // through call.
        Popup.on(R.layout.pop_select_sex)
            .setFullScreen(true)
            .setShowCall(SelectSexBinder(nanStr, nvStr, call)).show(activity)
    }

    fun detailOverPop(
        activity: Activity,
        name: String,
        callback: (Boolean) -> Unit
    ) {
        // This popup's dismiss lambda passes the activity to ScreenAdShowManager.
        Popup.on(R.layout.pop_detail_over).setPopConfig(
            PopConfig.Builder().setTitle("温馨提示")
                .build()
        )
            .setPopStyle(2)
            .setPopGame(PopGame().apply {
                titleImg = R.mipmap.ic_launcher
            })
            .setShowCall(detailOverBinder(name, callback))
            .setDismissCall {
                ScreenAdShowManager.instance.init(activity, "播放完成")
            }
            .show(activity)
    }

    fun showErorInt(activity: Activity, type: Int, value: String, btn: () -> Unit) {
        Popup.on(R.layout.pop_withdraw_error).setPopConfig(
            PopConfig.Builder().setTitle("温馨提示")
                .build()
        )
            .setPopStyle(2)
            .setPopGame(
                PopGame().apply {
                    titleImg = R.mipmap.bg_pop_title_wxts
                    showBgLight = false
                },
            )
            .setShowCall(DJPopShowErorInt(type, activity, value, btn)).show(
                activity
            )
    }

    /**
     * The binder gets both callbacks and num. The popup itself calls neither of them here.
     */
    fun withdrawSuccess(mActivity: Activity, num: Long, success: () -> Unit, btnCall: () -> Unit) {
        Popup.on(R.layout.pop_withdraw_success).setAlpha(1f).setFullScreen(true)
            .setShowCall(DJPopWithdrawSuccess(success, num, btnCall)).show(mActivity)
    }

    fun newuserGuide(mActivity: Activity, call: () -> Unit) {
        // The holder starts with a null element, and the binder may fill it. The safe call on
        // dismiss then skips cancel when no animator was stored.
        val bgLight = Ref.ObjectRef<Animator>()
        Popup.on(R.layout.pop_newuser_guide)
            .setAlpha(1f)
            .setFullScreen(true)
            .setShowCall(NewuserGuidePopSetup(bgLight, mActivity, call))
            .setDismissCall {
                bgLight.element?.cancel()
            }
            .show(mActivity)
    }

    fun newuserRewardPop(mActivity: Activity, num: Long, gold: Long, call: () -> Unit) {
        // The popup has two holders, one per side. Dismissal cancels both of them, each only if
        // set.
        val bgLightL = Ref.ObjectRef<Animator?>()
        val bgLightR = Ref.ObjectRef<Animator?>()
        Popup.on(R.layout.pop_newuser_reward)
            .setAlpha(1f)
            .setFullScreen(true)
            .setShowCall(NewuserRewardBinder(bgLightR, bgLightL, num, gold, call))
            .setDismissCall {
                bgLightL.element?.cancel()
                bgLightR.element?.cancel()
            }
            .show(mActivity)
    }

    /**
     * These values are held on the object, so they last beyond any one popup and every caller
     * shares them. The functions in this object neither read nor write them.
     */
    var totalRedbagValue = 0L
    var tempRedbagValue = 0L

    var totalGoldValue = 0L
    var tempGoldValue = 0L
    var delayTime = 2
    var videosNumATime = 0
    var doubleNum: Int = 0
    var tempDoubleNums = 0
    fun happyReceivePop(
        mActivity: Activity,
        num: Long,
        type: Int,
        success: () -> Unit, call: () -> Unit,
        value: Int = 0,  //显示视频观看数量
        gold: Long = 0
    ) {
        // Dismissal first cancels the stored animator and then calls ScreenAdShowManager. Both
        // steps run each time this popup's dismiss call fires.
        val bgLight = Ref.ObjectRef<Animator>()
        Popup.on(R.layout.pop_happy_receive).setFullScreen(true)
            .setShowCall(
                HappyReceivePopSetup(
                    success,
                    bgLight,
                    type,
                    num, gold,
                    mActivity,
                    value,
                    call
                )
            )
            .setDismissCall {
                bgLight.element?.cancel()
                ScreenAdShowManager.instance.init(mActivity, "奖励弹窗")
            }
            .show(mActivity)
    }

    fun doubleRewardPop(
        mActivity: Activity,
        num: Long,
        gold: Long,
        videoCall: () -> Unit,
        finishCall: () -> Unit
    ) {
        Popup.on(R.layout.pop_double_reward)
            .setFullScreen(true)
            .setShowCall(
                DoubleRewardPopSetup(
                    num,
                    gold,
                    videoCall,
                    finishCall
                )
            )
            .setDismissCall {

            }
            .show(mActivity)
    }

    fun doubleVideosRewardPop(
        mActivity: Activity,
        videoCall: () -> Unit,
        finishCall: () -> Unit
    ) {
        // This reuses pop_double_reward from doubleRewardPop but with a different binder that
        // takes no amounts. Only this variant calls ScreenAdShowManager when dismissed.
        Popup.on(R.layout.pop_double_reward)
            .setFullScreen(true)
            .setShowCall(
                DoubleVideosRewardPopSetup(
                    mActivity,
                    videoCall,
                    finishCall
                )
            )
            .setDismissCall {
                ScreenAdShowManager.instance.init(mActivity, "连续翻倍弹窗")
            }
            .show(mActivity)
    }


    /**
     * The binding, popup and finishCall are kept on the listener so they are still reachable when
     * the ad reports completion. The reward video calls this listener.
     */
    class LookVideoCall(
        val bind: PopDoubleRewardBinding,
        val popup: Popup,
        val finishCall: () -> Unit
    ) : RewardVideoCall {
        override fun videoComplete(ecpm: Int) {
            // The completion is launched rather than called directly. This moves lookVideoComplete
            // onto the main dispatcher, with a name and the shared handler for failures. The ecpm
            // value is passed through unchanged.
            coroutineScopeM.launch(
                CoroutineName("【连续看视频处理】") + handler,
                block = { lookVideoComplete(ecpm) }
            )


        }
    }

    fun lookVideo(
        mActivity: Activity,
        bind: PopDoubleRewardBinding,
        popup: Popup,
        finishCall: () -> Unit
    ) {
        // This requests a rewarded video at Pos.VIDEO_TASK_VIDEO_OTHER. LookVideoCall is the
        // listener, so a finished video leads to lookVideoComplete.
        AdVideo.with(mActivity, "想看翻倍视频", 0, Pos.VIDEO_TASK_VIDEO_OTHER, LookVideoCall(bind, popup, finishCall))
            .setSkipCall { }
            .errorCall {

            }
            .load("")

    }

    fun boxRewardPop(mActivity: Activity, num: Long, call: (Popup) -> Unit) {
        Popup.on(R.layout.pop_box_reward)
            .setFullScreen(true)
            .setShowCall(
                mActivity.boxRewardPopBinder(num, call)
            )
            .setDismissCall {

            }
            .show(mActivity)
    }

    fun shortVideoUnlockPop(
        mActivity: Activity,
        title: String,
        unlockNum: Int,  //观看视频数量
        num: Long,
        cancel: () -> Unit,
        call: (Popup) -> Unit
    ): Popup {
        // The Popup is returned so the caller can keep a handle to it, for example to dismiss it
        // later.
        return Popup.on(R.layout.pop_short_video_unlock)
            .setPopStyle(2)
            .setPopConfig(
                PopConfig.Builder().setTitle(title).setPadding(intArrayOf(40, 48, 40, 28)).build()
            )
            .setShowCall(ShortVideoUnlockBinder(mActivity, unlockNum, num, call))
            .setClickCloseCall {
                // The close click dismisses this popup itself, then runs the caller's cancel, then
                // calls ScreenAdShowManager. These steps are tied to the close click, not to a
                // general dismiss call.
                Popup.dismiss(it)
                cancel()
                ScreenAdShowManager.instance.init(mActivity, "短剧解锁弹窗")
            }
            .show(mActivity)
    }


    fun showEntRewardPop(
        mActivity: Activity,
        num: Long,
        cancel: () -> Unit,
        call: (Popup) -> Unit,
    ) {
        Popup.on(R.layout.pop_ent_reward)
            .setFullScreen(true)
            .setShowCall(DJPopShowEntRewardPop(num, call, cancel))
            .setDismissCall {

            }
            .show(mActivity)
    }

    fun showCashLeveInfo(
        mActivity: Activity, mCur: Int,
        configs: MutableList<CashLimit.LevelConf>
    ) {
        // The binder gets the current level index and the level list. This popup sets no style,
        // alpha or full-screen flag.
        Popup.on(R.layout.pop_cash_level)
            .setShowCall(CashLevelBinder(mCur, configs, mActivity))
            .show(mActivity)
    }

    fun showCashSelected(
        mActivity: Activity,
        call: (Int, Popup) -> Unit
    ) {
        val bgLight = Ref.ObjectRef<Animator?>()
        val bgLight2 = Ref.ObjectRef<Animator?>()
        // The no-argument Handler constructor binds to the calling thread's Looper, so this
        // function must run on a thread that has one, such as the main thread. The Handler sits in
        // a holder so the binder can use it.
        val handler = Ref.ObjectRef<Handler>().apply { element = Handler() }
        Popup.on(R.layout.pop_select_cash)
            .setShowCall(DJPopShowCashSelectedLambda(handler, bgLight2, bgLight, call))
            .setDismissCall {
                // Only bgLight is cancelled here, with a safe call because the holder may still be
                // empty.
                bgLight.element?.cancel()
            }
            .show(mActivity)

    }

    fun autoCashSuccess(mActivity: Activity, num: Long, call: () -> Unit) {
        val bgLight = Ref.ObjectRef<Animator>()
        // The activity extension builds the binder from num and call.
        Popup.on(R.layout.pop_auto_cash_success)
            .setFullScreen(true)
            .setShowCall(mActivity.autoCashSuccessPopBinder(num, call))
            .show(mActivity)

    }


}
