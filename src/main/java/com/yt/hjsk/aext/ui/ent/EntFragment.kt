/*
 * Hosts a short-video draw widget from DJXSdk and, around it, a draggable progress ring
 * (lunPanView), a money counter and a barrage overlay. The widget's play and pause callbacks start
 * and stop the ring's progress through EntViewModel. Each finished cycle arrives on
 * turnTableNumFlow, and manageTurntable either asks the server for a cycle reward or, at
 * targetCycle, freezes the ring and starts a countdown that opens the reward popup. From the popup
 * the user either watches a rewarded video (rewardCircleVideo, then lookVideoPush, then
 * showSuccessToast) or refuses, which mangeCancelReward counts in notyetTimes. mFragmentVisible,
 * set in onResume and onPause, decides whether progress is drawn and whether the countdown shows
 * the popup at once or defers it through showAutoLun.
 */
package com.yt.hjsk.aext.ui.ent

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.base.bus.channel.receiveEvent
import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.HSpannable
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.yt.hjsk.R
import com.yt.hjsk.aext.const_.ColorConst
import com.yt.hjsk.aext.net.model.VmBarrage
import com.yt.hjsk.aext.pop.DJPop
import com.yt.hjsk.aext.ui.ent.data.EntCircleDetail
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.conf.strategy.FunctionSingle
import com.yt.hjsk.databinding.FragmentEntBinding
import com.yt.hjsk.middleads.base.AdVideo
import com.yt.hjsk.middleads.const_.DPInitState
import com.yt.hjsk.middleads.utils.MaiDian
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.helper.ExtMange
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.android.base.bus.channel.receiveTag
import com.yt.hjsk.normalbus.ui.main.MainFragmentDirections
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import com.yt.hjsk.normalbus.utils.AnimateUtil
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import com.yt.hjsk.normalbus.weights.toast.HToastView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber
import unnamed.LookVideoModel
import kotlin.math.abs

/**
 * Page fragment that BasePageFragment drives through pageShow/pageHide as well as the normal
 * lifecycle; the view binding is created in setPageViewTag.
 */
class EntFragment : BasePageFragment<FragmentEntBinding>() {

    internal val pageViewModel: EntViewModel by viewModels()
    internal val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Main-looper handler. In this class its queue is only cleared, in finishDanmu and
     * onPauseDanmu; it is internal so barrage code outside this class can post to it.
     */
    internal val handlerBarrage: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * True between onResume and onPause. Ring progress is drawn only while it is true, and the
     * countdown's onFinish uses it to choose between showing the popup now and setting
     * showAutoLun.
     */
    private var mFragmentVisible: Boolean = false

    private var mIDPWidget: IDJXWidget? = null
    private var adPauseState: Boolean = false//广告暂停 成功状态
    /**
     * Set true when the widget reports a video or ad pause or a video request failure, and false
     * on play, continue, ad fill failure and ad request failure.
     */
    var dpPauseState: Boolean = false

    /**
     * Set to 0 in onDJXVideoPlay and to 1 in onDJXAdPlayStart, so it reflects whichever kind of
     * item started last.
     */
    private var currentPlayType = 0//0 新剧 1 广告
    /**
     * pageShow resumes playback only while this is true, so a page that is shown but not the
     * selected tab stays paused.
     */
    var isCurPage: Boolean = false

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentEntBinding {
        return FragmentEntBinding.inflate(inflater, container, false)
    }

    override fun onPageCreate() {
        super.onPageCreate()
    }

    override fun onViewMCreated(view: View, b: Bundle?) {
        // Turns the base class's back-press callback off, so this page does not intercept back
        // presses.
        mBackPressedCallback.isEnabled = false
        // Receivers are registered before the widget is built, so a later DPInitState success
        // event can rebuild it through initDWight.
        manageTag()
        // Builds the widget once the fragment reaches STARTED. If the SDK is not ready yet, the
        // DPInitState receiver builds it again after initialization succeeds.
        lifecycleScope.launchWhenStarted { initDWight() }
        // In the noNetIncome mode the money group is hidden and only tab selection is tracked.
        // Barrage, ring progress, dragging and the title click are never set up.
        if (FunctionSingle.getInstance().function.noNetIncome()) {
            Ui.hide(mBinding.group)
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                mainViewModel.tabPageSelect.collectLatest {
                    updateCurPage(it)
                }
            }
        } else {
            // mangeViewModel suspends for as long as its collectors run, so it gets its own
            // coroutine tied to the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                mangeViewModel()
            }
            initDanmu()
            progress()
            initDrag()
            initListener()
        }
    }

    private fun initListener() {
        // Tapping the title background opens the withdraw destination, using the nav controller
        // found through fragmentId().
        mBinding.viewTitleBg.clickWithTrigger {
            val direction = MainFragmentDirections.actionMainFragmentToWithdrawFragment()
            findNavControllerSafely(fragmentId())?.navigate(direction)
        }
    }

    /**
     * Every emission of circleDetailFlow triggers initDataSet again. onResume calls this on each
     * resume.
     */
    private fun loadData() {
        pageViewModel.circleDetailFlow.onEach {
            pageViewModel.initDataSet()
        }.launchIn(lifecycleScope)
    }


    private fun manageTag() {
        //初始化成功
        viewLifecycleOwner.receiveEvent<DPInitState> {
            // isAdded keeps a late event from building the widget when the fragment is not
            // attached, because initDWight needs childFragmentManager.
            if (it.success && isAdded) {
                Timber.d(
                    TAG,
                    "初始化成功====222"
                )
                try {
                    // Any exception from creating or attaching the widget is swallowed here, and
                    // the page keeps whatever widget it had before.
                    initDWight()
                } catch (_: Exception) {
                }
            }
        }
        //弹幕
        viewLifecycleOwner.receiveEvent<VmBarrage.Barrage> {
            Timber.d(
                "提现弹幕===$it"
            )
            // Each withdrawal barrage event is formatted with creatDanmuText and pushed to
            // barrageView together with the avatar.
            val danmuContent = creatDanmuText(it.name, it.cash)
            mBinding.barrageView.addDanmu(
                danmuContent,
                it.avatar
            )
        }
    }

    private fun progress() {
        // Only a detail with tomorrow set changes the UI here: progress is reset, the ring is
        // disabled, and it is labeled '明日再来' with the guide hidden.
        pageViewModel.lunPanConfig.observe(viewLifecycleOwner) {
            Timber.d(
                TAG,
                "圈圈状态===$it"
            )
            it?.let { detail ->
                if (detail.tomorrow) {//次数已用完
                    pageViewModel.resetValue()
                    pageViewModel.setCanGoCircular(false)
                    mBinding.lunPanView.setLunNum("明日再来")
                    mBinding.lunPanView.hideUserGuide()
                }
            }
        }
        // Progress values that arrive while the page is not visible are dropped, so the ring shows
        // its last drawn value until the next emission after resume.
        pageViewModel.turnTableProgressFlow.observe(viewLifecycleOwner) {
            if (mFragmentVisible) {
                mBinding.lunPanView.setProgress(it)
            }
        }
    }

    private suspend fun mangeViewModel() {
        // supervisorScope keeps a failing collector from cancelling the others. The function
        // returns only after all children complete, and the flow collectors do not complete on
        // their own.
        supervisorScope {
            launch {
                pageViewModel.turnTableNumFlow.collect {
                    manageTurntable(it)
                }
            }
            launch {
                mainViewModel.redBagAmountFlow.collect {
                    mBinding.tvMoney.text = it.toString()
                }
            }
            launch {
                pageViewModel.videoIDFlow.collect {
                    Timber.d(TAG, "videoID===$it")
                }
            }
            launch {
                // Copies circleDetailFlow into lunPanConfig so that the LiveData observer in
                // progress(), the popup and the drag tap handler all read the latest detail.
                pageViewModel.circleDetailFlow.collect {
                    pageViewModel.lunPanConfig.value = it
                }
            }
            launch {
                pageViewModel.initDataSet()
            }
            launch {
                mainViewModel.tabPageSelect.collect {
                    updateCurPage(it)
                }
            }
            launch { observeMainProcess() }
            launch { observeVideoPush() }
            launch { observeShowBarrage() }
        }
    }

    /**
     * Fills str_danmu_text with the masked name and the money string, then colors the first
     * occurrence of each yellow. If the money text also appears inside the name, the first match
     * found is the one colored.
     */
    internal fun creatDanmuText(name: String, cash: Long): SpannableString {
        val danmuName = ExtMange.danmuSuo(name)
        val danmuMoney = ExtMange.money100(cash)
        val localText = mActivity.resources.getString(R.string.str_danmu_text)
        val danmuContent = String.format(
            localText,
            danmuName,
            danmuMoney
        )
        return HSpannable.with(danmuContent)
            .color(
                Color.parseColor("#FFEA16"),
                danmuContent.indexOf(danmuName, 0),
                danmuContent.indexOf(danmuName, 0) + danmuName.length
            )
            .color(
                Color.parseColor("#FFEA16"),
                danmuContent.indexOf(danmuMoney, 0),
                danmuContent.indexOf(danmuMoney, 0) + danmuMoney.length
            )
            .toSpannable()
    }

    private fun initDanmu() {
        Ui.show(mBinding.barrageView)
        // Each toggle saves its state to LocalSPData.dmState. Turning it on shows and restarts the
        // barrage; turning it off releases it.
        mBinding.mswitch.setOnCheckedChangeListener { isChecked ->
            LocalSPData.dmState = isChecked
            if (isChecked) {
                mBinding.barrageView.showDanmu()
                startDanmu()
            } else {
                finishDanmu()
            }
        }
        mBinding.mswitch.isChecked = LocalSPData.dmState
        // The EVENT_CHANGE_DM tag re-reads the saved state, so a change made elsewhere moves this
        // switch too.
        viewLifecycleOwner.receiveTag("EVENT_CHANGE_DM") { mBinding.mswitch.isChecked = LocalSPData.dmState }
    }

    private fun startDanmu() {
        // Does nothing while the switch is off. Otherwise it restarts barrageView and sets
        // barrageSwitch to true in the view model.
        if (mBinding.mswitch.isChecked) {
            mBinding.barrageView.onRestart(mActivity)
            pageViewModel.barrageSwitch.value = true
        }
    }

    private fun finishDanmu() {
        // Pending handler callbacks are cleared before the view is released, so no queued barrage
        // work runs against a released view.
        handlerBarrage.removeCallbacksAndMessages(null)
        mBinding.barrageView.release()
        pageViewModel.barrageSwitch.value = false
    }

    /**
     * Labels the ring "cycle/targetCycle" and handles a finished cycle. With targetCycle 5: cycle
     * 0 only updates the label, cycle 3 pauses, zeroes progress and requests a reward, and cycle 5
     * fills the ring, pauses it and starts the countdown. Any positive cycle other than
     * targetCycle takes the reward-request path.
     */
    fun manageTurntable(cycle: Int) {
        mBinding.lunPanView.setLunNum("$cycle/${pageViewModel.targetCycle}")
        if (cycle > 0) {//大于0才算完成了一次圈圈
            if (cycle == pageViewModel.targetCycle) {//完成 目标圈圈数目 还没转到红包之前的状态  和第一种情况继续下次滚动不一样
                pageViewModel.setCanGoCircular(false)
                pageViewModel.setProgress(360f)//100%
                pageViewModel.pauseProgress()
                downTenS()
                mBinding.lunPanView.rewardHint()
            } else {//转到下一个红包之前 但是当前完成了 等待reward接口回调之前 等待弹出红包到领取红包之前的状态
                mBinding.lunPanView.hideUserGuide()
                pageViewModel.setCanGoCircular(false)
                pageViewModel.pauseProgress()
                pageViewModel.setProgress(0f)
                // The first lambda handles a failed or timed-out request by making the ring usable
                // again and resuming progress. The second lambda handles the server result.
                pageViewModel.rewardCircle({//请求超时或失败 可点击圈圈
                    pageViewModel.setCanGoCircular(true)
                    pageViewModel.startProgress()
                }, {
                    // Stores the returned cycle detail. When tomorrow is set, the ring stops here
                    // with the '明日再来' label and no reward animation.
                    pageViewModel.lunPanConfig.value = it.redBagCycle
                    if (it.redBagCycle.tomorrow) {
                        pageViewModel.setCanGoCircular(false)
                        pageViewModel.resetValue()
                        mBinding.lunPanView.setLunNum("明日再来")
                        return@rewardCircle
                    }
                    // Only a positive money status animates the amount up and then opens the
                    // reward popup.
                    if (it.money.status) {//0== false  转转圈后的奖励
                        mBinding.lunPanView.animationUp(it.money.amount) {//弹框提示
                            showCircleRewardPop()
                        }
                    }
                })
            }
        }
    }

    //  圈圈满了 倒计时
    private fun downTenS() {
        Timber.d(TAG, "倒计时开始==")
        // Cancels the previous timer before starting a new one, so only one countdown is pending
        // at a time.
        downTimerTen?.cancel()
        // Counts down pageViewModel.delayTime milliseconds in one-second ticks; the ticks only
        // log.
        downTimerTen = object : CountDownTimer(pageViewModel.delayTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Timber.d(
                    TAG,
                    "倒计时中=$millisUntilFinished"
                )
            }

            // When the page is hidden at the end of the countdown, showAutoLun is set and onResume
            // shows the popup instead.
            override fun onFinish() {
                if (mFragmentVisible) {
                    Timber.d(TAG, "展示轮盘弹窗 倒计时结束")
                    showAutoLun = false
                    showCircleRewardPop()
                } else {
                    showAutoLun = true
                }
            }

        }.start()
    }

    private var downTimerTen: CountDownTimer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d(
            TAG,
            "onDestroyView"
        )
        // The widget is destroyed together with the view; initDWight creates a new one the next
        // time it runs.
        mIDPWidget?.destroy()
    }


    private fun cancelDownTenS() {
        downTimerTen?.cancel()
        downTimerTen = null
    }

    /**
     * Sets progress to full and shows DJPop with the money of the current lunPanConfig. No popup
     * appears while lunPanConfig is null.
     */
    private fun showCircleRewardPop() {
        pageViewModel.setProgress(360f)
        val circleData = pageViewModel.lunPanConfig.value
        circleData?.let {
            DJPop.showEntRewardPop(
                mActivity,
                circleData.money,
                cancel = {//作弊
                    mangeCancelReward(circleData)
                },
                call = {//看视频
                    rewardCircleVideo(it)
                }
            )
        }
    }

    private var showAutoLun = false//倒计时结束时处于后台，切换到前台时展示圈圈弹窗

    /**
     * Counts each refusal. With AppInfoData.locked, reaching timesCloseLocked clears the counter
     * and resets the ring. Otherwise reaching forceVideo starts the reward video directly. For
     * example, with forceVideo 3 the first two refusals restart the countdown and the third opens
     * the video. Below the limit, the countdown restarts so the popup comes back.
     */
    private fun mangeCancelReward(it: EntCircleDetail) {
        pageViewModel.notyetTimes++
        if (AppInfoData.locked) {
            if (pageViewModel.notyetTimes >= it.timesCloseLocked) {
                //作弊不看视频  达到次数 圈圈归零
                pageViewModel.notyetTimes = 0
                mBinding.lunPanView.hideUserGuide()
                pageViewModel.resetProgress()
                return
            } else {
                downTenS()
            }
        } else {
            if (pageViewModel.notyetTimes >= it.forceVideo) {
                //作弊不看视频  达到次数 界面自动弹出领取视频
                pageViewModel.notyetTimes = 0
                rewardCircleVideo()
            } else {
                downTenS()
            }
        }
    }

    /**
     * 转盘翻倍 看视频
     */
    private fun rewardCircleVideo(popup: Popup? = null) {
        // Colors the last two characters of str_ent_video red; for a 10-character string that is
        // the range 8 to 10.
        val laBaText = mActivity.resources.getString(R.string.str_ent_video)
        val danmuContent = HSpannable.with(laBaText)
            .color(
                ColorConst.C_FF0000,
                laBaText.length - 2,
                laBaText.length
            )
            .toSpannable()
        HToastView.toastHint(danmuContent, -1)
        // After the video, the result goes to lookVideoPush with the tag "entCircle". On success
        // the reward animation runs, and the popup is dismissed when one was passed in. A skipped
        // video only shows a failure toast.
        AdVideo.with(
            mActivity, "娱乐页转圈奖励广告",
            0, Pos.VIDEO_TASK_VIDEO_OTHER,
            {
                mainViewModel.lookVideoPush(
                    it,
                    "entCircle",
                    true,
                    failCall = { },
                    success = {
                        if (popup != null) {
                            showSuccessToast(it)
                            popup.dismiss()
                        } else {
                            showSuccessToast(it)
                        }
                    })
            },
        ).setSkipCall {
            Toast.show("跳过视频，获得奖励失败")
        }.setTimeIllegalCall {
        }.errorCall {
        }.load("")
    }

    /**
     * 看完视频的成功回调
     */
    fun showSuccessToast(data: LookVideoModel) {
        // Shows the amount in a toast at once and starts the fly animation 800 ms later. The
        // counter, the ring reset and lunPanConfig change only when the animation ends.
        HToastView.toastEntSuccess(data.redBagDetail.amount)
        mBinding.rewardAnimator.postDelayed({
            mBinding.rewardAnimator.startRedbagAnimator(mBinding.ivIcon) {
                mBinding.tvMoneyUp.text = "+${data.redBagDetail.amount}"
                AnimateUtil.upAnimation(mBinding.tvMoneyUp)
                AnimateUtil.viewAward(mBinding.tvMoney)
                // The total is taken from curTotal, not added to the old value, so the counter
                // matches the server's total.
                mainViewModel.redBagAmountFlow.value = data.redBagDetail.curTotal
                pageViewModel.resetProgress()
                mBinding.lunPanView.hideUserGuide()
                pageViewModel.lunPanConfig.value = data.redBagCycle
            }
        }, 800)
    }

    private fun onResumeDanmu() {
        // Shows the barrage again only when the switch is on; it was hidden, not released, in
        // onPauseDanmu.
        if (mBinding.mswitch.isChecked)
            mBinding.barrageView.showDanmu()
    }

    private fun onPauseDanmu() {
        handlerBarrage.removeCallbacksAndMessages(null)
        mBinding.barrageView.hideDanmu()
    }

    /**
     * A tab switch inside the main pager pauses the widget, the ring and the barrage exactly like
     * a lifecycle pause.
     */
    override fun pageHide() {
        super.pageHide()
        onPause()
    }

    override fun pageShow() {
        super.pageShow()
        // Resumes only for the selected tab, so a page made visible in the background does not
        // start playback.
        if (isCurPage) onResume()
    }

    override fun onResume() {
        super.onResume()
        Timber.d(
            TAG,
            "onResume"
        )
        // Sets the bars and dark status-bar font again on every resume, because another page may
        // have changed them.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarDarkFont(true)
            .init()
        // A new circleDetailFlow collector is launched on each resume.
        loadData()
        mFragmentVisible = true
        // Passes resume and visibility on to the widget's own fragment, which does not get them
        // from a parent that is only paged.
        mIDPWidget?.fragment?.onResume()
        mIDPWidget?.fragment?.setUserVisibleHint(true)
        // Shows the popup whose countdown ended while the page was in the background.
        if (showAutoLun) {//倒计时结束时处于后台，切换到前台时展示圈圈弹窗
            showAutoLun = false
            showCircleRewardPop()
        }
        onResumeDanmu()
    }

    override fun onPause() {
        super.onPause()
        Timber.d(
            TAG,
            "onPause"
        )
        mFragmentVisible = false
        mIDPWidget?.fragment?.onPause()
        mIDPWidget?.fragment?.setUserVisibleHint(false)
        onPauseDanmu()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mIDPWidget?.fragment?.onHiddenChanged(hidden)
    }

    fun initDWight() {
        // Builds the draw params, including the ad listener and the video listener, before
        // createDraw, because the widget is created from these params.
        val params = DJXWidgetDrawParams.obtain()
            .adOffset(49)
            .hideClose(true, null)
            .drawChannelType(1)
            .hideChannelName(true)
            .showGuide(false).apply {
                adListener(object : IDJXAdListener() {
                    override fun onDJXAdShow(p0: Map<String, Any>?) {
                        super.onDJXAdShow(p0)
                        MaiDian.adShowHit(p0?.toMutableMap())
                    }

                    //短剧播放完成
                    override fun onDJXAdPlayComplete(p0: Map<String, Any>?) {
                        super.onDJXAdPlayComplete(p0)
                        adPauseState = true
                        MaiDian.adCompleteHit(p0?.toMutableMap())
                    }

                    override fun onDJXAdPlayStart(p0: Map<String, Any>?) {
                        super.onDJXAdPlayStart(p0)
                        adPauseState = false
                        dpPauseState = false
                        currentPlayType = 1
                        // An ad's id is "ad_" plus open_ad_tag_id, or the current time in
                        // milliseconds when the map or the tag is missing, so each ad start still
                        // emits a value.
                        pageViewModel.videoIDFlow.value =
                            "ad_${p0?.get("open_ad_tag_id") ?: System.currentTimeMillis()}"
                    }

                    override fun onDJXAdPlayContinue(p0: Map<String, Any>?) {
                        super.onDJXAdPlayContinue(p0)
                        Timber.d(
                            TAG,
                            "onDPAdPlayContinue==$p0"
                        )
                        dpPauseState = false
                        adPauseState = false
                        // Ad continue resumes ring progress and ad pause stops it, so the ring
                        // only advances while an item is playing.
                        pageViewModel.startProgress()
                    }

                    override fun onDJXAdPlayPause(p0: Map<String, Any>?) {
                        super.onDJXAdPlayPause(p0)
                        Timber.d(
                            TAG,
                            "onDPAdPlayPause==$p0"
                        )
                        adPauseState = true
                        dpPauseState = true
                        pageViewModel.pauseProgress()

                    }

                    override fun onDJXAdFillFail(p0: Map<String, Any>?) {
                        super.onDJXAdFillFail(p0)
                        Timber.d(
                            TAG,
                            "onDPAdFillFail==$p0"
                        )
                        // A fill failure stops progress but clears dpPauseState.
                        dpPauseState = false
                        pageViewModel.pauseProgress()
                        MaiDian.adFillFail()
                    }

                    override fun onDJXAdClicked(p0: Map<String, Any>?) {
                        super.onDJXAdClicked(p0)
                        MaiDian.adClickHit(p0?.toMutableMap())
                    }

                    override fun onDJXAdRequestFail(
                        p0: Int,
                        p1: String?,
                        p2: Map<String, Any>?
                    ) {
                        super.onDJXAdRequestFail(p0, p1, p2)
                        dpPauseState = false
                        MaiDian.adRequestFail()
                    }


                })
            }
                .listener(object : IDJXDrawListener() {
                    override fun onDJXVideoPlay(map: Map<String, Any>) {
                        Timber.d(
                            TAG,
                            "onDPVideoPlay=$map"
                        )
                        dpPauseState = false
                        currentPlayType = 0
                        // The group_id entry is converted with toString, so a missing key becomes
                        // the text "null".
                        pageViewModel.videoIDFlow.value = map["group_id"].toString()
                        MaiDian.videoPlay()
                    }

                    override fun onDJXVideoPause(map: Map<String, Any>) {
                        dpPauseState = true
                        pageViewModel.pauseProgress()
                    }

                    override fun onDJXVideoContinue(map: Map<String, Any>) {
                        pageViewModel.startProgress()
                        dpPauseState = false
                    }

                    override fun onDJXRequestFail(p0: Int, p1: String?, p2: Map<String, Any>?) {
                        super.onDJXRequestFail(p0, p1, p2)
                        dpPauseState = true
                        Timber.d(
                            TAG,
                            "onDPRequestFail=$p0==$p1==$p2}"
                        )
                        pageViewModel.pauseProgress()
                    }
                })
        // The new widget gets the current visibility hint, so one built while the page is paused
        // starts hidden.
        mIDPWidget = DJXSdk.factory().createDraw(params)
        mIDPWidget?.fragment?.setUserVisibleHint(mFragmentVisible)
        // commitNow attaches the widget fragment synchronously. Exceptions, for example a commit
        // after the state was saved, are swallowed.
        try {
            mIDPWidget?.apply {
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.video_fragment, fragment)
                transaction.commitNow()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * One touch listener handles both dragging the ring and tapping it.
     */
    private fun initDrag() {
        mBinding.lunPanView.setOnTouchListener(object : View.OnTouchListener {
            // dX and dY are the offset between the view and the finger, so the view keeps its grip
            // point instead of jumping under the finger.
            private var dX = 0f
            private var dY = 0f
            private var startX = 0f
            private var startY = 0f
            // newX and newY hold the last dragged position. ACTION_UP uses them to snap the view
            // to an edge.
            var newX = 0f
            var newY = 0f

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = v!!.x
                        startY = v.y
                        dX = v.x - event.rawX
                        dY = v.y - event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        newX = event.rawX + dX
                        newY = event.rawY + dY
                        mBinding.lunPanView.animate()
                            .x(newX)
                            .y(newY)
                            .setDuration(0)
                            .start()

                    }

                    MotionEvent.ACTION_UP -> {
                        // Movement is measured from the view's position at ACTION_DOWN. Less than
                        // 20 px on both axes counts as a tap.
                        val differenceX = abs(v!!.x - startX)
                        val differenceY = abs(v.y - startY)
                        // Check if the movement is smaller than a threshold
                        val threshold = 20
                        if (differenceX < threshold && differenceY < threshold) {
                            val pair = pageViewModel.lunPanConfig.value
                            if (pair != null) {
                                // When the limit for today has been reached, a tap only shows the
                                // limit toast.
                                if (pageViewModel.lunPanConfig.value != null && pageViewModel.lunPanConfig.value!!.tomorrow) {
                                    val danmuContent = HSpannable.with("今天看视频次数已达到上限，请明天再来~")
                                        .toSpannable()
                                    HToastView.toastHint(danmuContent)
                                } else {
                                    // Click action is performed
                                    if (pageViewModel.turnTableNumFlow.value.toInt() == 0 || (pageViewModel.turnTableNumFlow.value.toInt() != pageViewModel.lunPanConfig.value!!.cycle)) {//没到终点
                                        val laBaText =
                                            "好剧时刻:转满${pageViewModel.targetCycle}圈领取海量红包~"
                                        val danmuContent = HSpannable.with(laBaText)
                                            .color(
                                                ColorConst.C_FF0000,
                                                laBaText.indexOf(
                                                    ":转满${pageViewModel.targetCycle}圈领取海量红包~",
                                                    0
                                                ),
                                                laBaText.length
                                            )
                                            .toSpannable()
                                        HToastView.toastHint(danmuContent)
                                    } else {
                                        clickTreeTurntable(pair)
                                        return true
                                    }
                                }
                            }
                        } else {
                            // Movement exceeded the threshold, handle drag animation
                            if (newX < Ui.getScreenWidth() / 2 - v.width / 2) {
                                mBinding.lunPanView.animate()
                                    .x(0f)
                                    .y(newY)
                                    .setDuration(200)
                                    .start()
                                changeOrigin(0)
                            } else {
                                mBinding.lunPanView.animate()
                                    .x((Ui.getScreenWidth() - v.width).toFloat())
                                    .y(newY)
                                    .setDuration(200)
                                    .start()
                                changeOrigin(1)
                            }
                        }
                    }
                }
                // Every event is consumed, so the view's own click handling never runs; the tap
                // logic above replaces it.
                return true
            }
        })
    }

    private fun changeOrigin(type: Int) {
        mBinding.lunPanView.changeOrigin(type)
    }


    //转盘点击 查看结果
    private fun clickTreeTurntable(it: EntCircleDetail?) {
        // Cancels the pending countdown so its onFinish cannot open a second popup over this one.
        cancelDownTenS()
        showCircleRewardPop()
    }


    companion object {
        /**
         * Returns the fragment with an empty arguments bundle.
         */
        fun newInstance(): EntFragment {
            val args = Bundle()
            val fragment = EntFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * mainFragment is the destination whose nav controller initListener uses for navigation.
     */
    override fun fragmentId(): Int = R.id.mainFragment
    override fun pageNumber(): Int = 1
    override fun pageTabName(): String = "娱乐"
    override fun pageTabResource(): Int = R.drawable.selector_tab_recommend
    override fun setPageName(): String = "娱乐页"
}
