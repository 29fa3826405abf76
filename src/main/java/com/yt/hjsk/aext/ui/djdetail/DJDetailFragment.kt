/*
 * Runs a short-drama player page. It reads the drama from the navigation arguments, and init()
 * builds a DJX drama-detail widget whose fragment is placed in fl_container. The widget's play,
 * pause, continue, completion and page-change callbacks then drive the page state. A locked
 * episode is unlocked through a pop and then a rewarded video; the unlocked episode numbers go to
 * viewModel and the SDK callback is confirmed. Watched time is kept per episode key mmId in fields
 * shared by those callbacks and sent to mainViewModel, which uses it for the turntable progress
 * and hit reports. Page show and hide resume or pause the embedded fragment, the keep-screen-on
 * flag and a pending hit report.
 */
package com.yt.hjsk.aext.ui.djdetail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.android.base.bus.channel.receiveTag
import com.android.base.bus.channel.sendTag
import com.android.base.expend.FragmentExp
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.yt.hjsk.R
import com.yt.hjsk.aext.busmodel.NumSetData
import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.aext.net.model.UserReward
import com.yt.hjsk.aext.pop.DJPop
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.conf.strategy.FunctionSingle
import com.yt.hjsk.databinding.DjDetailPlayBinding
import com.yt.hjsk.middleads.base.AdVideo
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.helper.ExtMange
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import com.yt.hjsk.normalbus.ui.main.data.VideoData
import com.yt.hjsk.normalbus.ui.main.data.VideoDuration
import kotlin.random.Random
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.collect
import timber.log.Timber
import unnamed.LookVideoModel

/**
 * Page state lives in this instance's fields. It is shared by the SDK listeners built in init(),
 * the collector and handler classes that receive this fragment, and hitHandler.
 */
class DJDetailFragment : BasePageFragment<DjDetailPlayBinding>() {
    /**
     * viewModel is scoped to this fragment and holds the unlock list and per-episode lock lookups.
     * mainViewModel is scoped to the activity, so the game message, turntable progress and history
     * are shared with other pages.
     */
    internal val viewModel by viewModels<DJDetailModel>()
    internal val mainViewModel by activityViewModels<MainViewModel>()

    val args by navArgs<DJDetailFragmentArgs>()

    /**
     * Stays null until init() creates the widget. Every use goes through ?., so code that runs
     * before then falls back to episode 1.
     */
    internal var dpWidget: IDJXWidget? = null

    /**
     * Set from the navigation arguments in onViewMCreated. A null value makes the page navigate up
     * at once.
     */
    internal var drama: DPDrama? = null

    //记录播放情况，
    private var lastIndex = 1

    /**
     * The widget's fragment inside fl_container. Because it is a child fragment, pageShowAfter and
     * pageHideAfter forward resume, pause and hidden changes to it by hand.
     */
    private var mFragment: Fragment? = null


    /**
     * Stores the watched seconds for the current mmId through refershData before leaving the page.
     */
    override fun handleBack() {
        super.handleBack()
        refershData()
        FragmentExp.findNavControllerSafely(this, fragmentId())?.navigateUp()
    }

    override fun switchPagePush(): Boolean {
        return false
    }

    /**
     * drama must be set first, because initLocked, selectData and initView all read it. A null
     * drama returns before loading begins. The loading started here is ended at the end of init().
     */
    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        drama = args.keyDrama
        if (drama == null) {
            FragmentExp.findNavControllerSafely(this, fragmentId())?.navigateUp()
            return
        }
        loading().begin()
        Timber.tag(TAG)
        Timber.d("onViewMCreated")
        // The collectors run only while the view is at least started, and they are cancelled with
        // the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            initFlow()
        }
        initLocked()
        initTag()
        selectData()
        initView()
        initListener()
        showNewUserReward()

    }

    /**
     * Opens the new-user guide only when the game message is loaded, the new-user award has not
     * been given, and the local stateNewuser flag is still true. A null game message skips the
     * guide without retrying.
     */
    private fun showNewUserReward() {
        val gameMessage = mainViewModel.gameMessageValue.value
        if (gameMessage != null) {
            val isNewPeople = gameMessage.isAwardNewPeople
            if (!isNewPeople) {
                val newUser = LocalSPData.stateNewuser
                if (newUser) {
                    openUserReward()
                }
            }
        }
    }

    private fun openUserReward() {
        // The flag is cleared before the pop opens, so the guide appears at most once, even if the
        // user dismisses it.
        LocalSPData.stateNewuser = false
        mainViewModel.openPop()
        DJPop.newuserGuide(mActivity) {
            val netCall = newUserRewardNoop()
            viewModel.newUserReward(netCall, newUserRewardResult(this))
        }
    }

    /**
     * Shows the reward pop with both amounts. On its confirm, it plays the red-bag animation and
     * then runs NewUserRewardAction.
     */
    internal fun showNewUserReward(reward: UserReward) {
        DJPop.newuserRewardPop(
            mActivity,
            reward.redBagNum.amount,
            reward.moneyNum.amount
        ) {
            animRbReward(reward.redBagNum.amount, true) {
                showNewUserRewardFinish(reward)
            }
        }

    }

    /**
     * supervisorScope keeps one failing collector from cancelling the others. It suspends until
     * all children finish, so they all live inside the launchWhenStarted coroutine.
     */
    private suspend fun initFlow() {
        supervisorScope {
            launch { initFlowStep1() }
            launch { initFlowStep2() }
            launch { initFlowStep3() }
            launch { initFlowStep4() }
            // The turntable's progress, started and paused through videoIDFlow by the play callbacks.
            launch { mainViewModel.videoPushFlow.collect() }
            launch { mainViewModel.mainProcessFlow.collect() }
        }
    }


    private fun initTag() {

        // The receiver is bound to the view lifecycle. It saves the watched time, switches the
        // main tab to the task page, and leaves this page.
        viewLifecycleOwner.receiveTag("EVENT_GO_TASK") {
            refershData()
            //去做任务
            mainViewModel.tabPageSelect.value = mainViewModel.getTaskPageNum()
            FragmentExp.findNavControllerSafely(this@DJDetailFragment, fragmentId())?.navigateUp()
        }
    }

    /**
     * On notch screens, the container is pushed down by the notch height and the title bar by the
     * status bar height plus 13dp. Otherwise only the 13dp is applied.
     */
    private fun selectData() {
        //处理刘海屏
        if (ImmersionBar.hasNotchScreen(mActivity)) {
            Ui.autoStatuBarUi(mBinding.flContainer, ImmersionBar.getNotchHeight(mActivity))
            Ui.autoStatuBarUi(
                mBinding.appTitle,
                ImmersionBar.getStatusBarHeight(mActivity) + Ui.dip2px(13)
            )
        } else {
            Ui.autoStatuBarUi(mBinding.appTitle, Ui.dip2px(13))
        }
        // A title click pauses the turntable and opens the withdraw page, passing the clicked
        // type.
        mBinding.appTitle.setClickTitleCall {
            pausePage()
            val directions = DJDetailFragmentDirections.actionDJDetailFragmentToWithdrawFragment()
            directions.setType(it)
            FragmentExp.findNavControllerSafely(this@DJDetailFragment, fragmentId())?.navigate(directions)
        }
        drama?.let {

            // A status of 0 gets the finished label. Any other value gets the unfinished label.
            val state = if (it.status == 0) "已完结" else "未完结"

            mBinding.djSelectView.setDjTitle("${it.title} · $state · 共${it.total}集")
        }

    }

    private fun initLocked() {
        drama?.apply {
            // Emitting the drama id lets viewModel switch its unlock data to this drama.
            viewModel.dataSwitchFlow.value = id
        }

    }

    private fun initView() {
        drama?.let {
            mBinding.tvTitle.text = it.title
            mBinding.tvDjName.text = it.title + "·共${it.total}集"
        }

        // Each emission adds 100 to runningTime, which is in milliseconds because it is compared
        // with mDuration * 1000. For example, with mDuration 30 the 300th emission reaches 30000,
        // and going to the turntable is switched off.
        mainViewModel.turnTableProgressFlow.observe(viewLifecycleOwner) {
            runningTime += 100

            //轮次红包不显示时直接返回
            val gameMessage = mainViewModel.gameMessageValue.value
            val circleRedBag = gameMessage?.circleRedBag
            // When the round red bag is hidden, canGoCircular keeps the false value that
            // manageRunnigTime already set. A null circleRedBag goes on to the check below.
            if (circleRedBag != null && !circleRedBag.isShow) {
                return@observe
            }
            // mDuration is 0 until the first play, so before that the turntable stays allowed.
            if (runningTime >= mDuration * 1000L && mDuration != 0) {
                mainViewModel.setCanGoCircular(false)
            } else {
                mainViewModel.setCanGoCircular(true)
            }
        }

    }

    private fun initListener() {
        mBinding.ivBack.clickWithTrigger {
            refershData()
            FragmentExp.findNavControllerSafely(this@DJDetailFragment, fragmentId())?.navigateUp()
        }

        mBinding.ivShare.clickWithTrigger {
            pausePage()
            FragmentExp.findNavControllerSafely(this@DJDetailFragment, fragmentId())
                ?.navigate(DJDetailFragmentDirections.actionDJDetailFragmentToInviteNavigation())
        }

        // Builds one entry per episode from 1 to total, marking whether it is locked and whether
        // it is playing. A total below 1 does nothing.
        mBinding.clJuji.clickWithTrigger(animator = false) {
            drama?.apply {
                if (total < 1) return@clickWithTrigger
                val numSetList = ArrayList<NumSetData>()
                val curNum = dpWidget?.getCurrentDramaIndex()
                Timber.d("当前播放集数=$curNum")
                for (i in 1..total) {
                    numSetList.add(
                        NumSetData(
                            number = i,
                            url = drama?.coverImage ?: "",
                            locked = viewModel.getLockState(i),
                            isVideo = if (dpWidget != null) i == dpWidget!!.getCurrentDramaIndex() else false
                        )
                    )
                }
                val gameMessage = mainViewModel.gameMessageValue.value
                // numberSets comes from the game message and falls back to 20 when the message is
                // missing.
                val numberSets = gameMessage?.numberSets ?: 20
                mBinding.djSelectView.showDjNumPop(numSetList, numberSets, djNumPopCallback())

            }
        }
    }

    /**
     * Returns the first episode in 1..total that is not in the unlock list, or 0 when every one
     * is. For example, with list [1, 2, 4] and total 5, it returns 3. A null drama checks episode
     * 1 only.
     */
    internal fun getNewsetNum(): Int {
        val unlockList = viewModel.unlockData.value.list
        val total = drama?.total ?: 1
        for (i in 1..total) {
            if (!unlockList.contains(i))
                return i
        }
        return 0
    }

    override fun fragmentId(): Int {
        return R.id.DJDetailFragment
    }

    /**
     * Resumes the hit countdown with the time that was left. For example, with 4000 ms already
     * counted, startHitTime is set to now minus 4000 and the report is posted after 6000 ms. Once
     * 10000 ms have been counted, nothing is reposted.
     */
    override fun pageShowAfter() {
        super.pageShowAfter()
        //展示轮次
        initImmerBar()
        showTurn()
        mFragment?.onResume()
        mFragment?.onHiddenChanged(false)
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (hitProgressTime < PUSH_HIT_TIME) {
            startHitTime = System.currentTimeMillis() - hitProgressTime
            pushDjHit(PUSH_HIT_TIME - hitProgressTime)
        }
        Timber.d(TAG, "pageShowAfter=${FragmentExp.getCurFragmentId(this)}=${fragmentId()}")
    }

    /**
     * Cancels the pending hit report and records how far the countdown got. For example, hiding
     * 7000 ms after startHitTime stores 7000.
     */
    override fun pageHideAfter() {
        super.pageHideAfter()
        mFragment?.onPause()
        mFragment?.onHiddenChanged(true)
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        hitHandler.removeCallbacksAndMessages(null)
        hitProgressTime = System.currentTimeMillis() - startHitTime
        Timber.d(TAG, "pageHideAfter=${FragmentExp.getCurFragmentId(this)}")

    }

    private fun initImmerBar() {
        ImmersionBar.with(mActivity)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }

    /**
     * Pauses the turntable, then stores the seconds since playTime under the current mmId.
     */
    internal fun refershData() {
        pausePage()
        manageVideoDuration()
    }


    /**
     * Broadcasts the pause tag before this page leaves or covers the player. showTurn sends the
     * matching tag when the page shows.
     */
    private fun pausePage() {
        sendTag("EVENT_BACK_DETAIL")
    }

    private fun showTurn() {
        sendTag("EVENT_GO_DETAIL")
    }


    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DjDetailPlayBinding = DjDetailPlayBinding.inflate(
        inflater, container, false
    )

    override fun setPageName(): String {
        return "播放详情页"
    }

    /**
     * The config reads the unlock list size at the moment init runs, so the count given to the SDK
     * covers only episodes unlocked before this call.
     */
    internal fun init() {
        Timber.d("播放详情=初始化")
        drama?.let { drama ->
            Timber.d(
                "init: ${drama.id} ${drama.title} ${drama.coverImage} ${drama.status} ${drama.total}"
            )

            val dramaDetailConfig =
                DJXDramaDetailConfig.obtain(
                    DJXDramaUnlockAdMode.MODE_SPECIFIC,
                    viewModel.unlockData.value.list.size,
                    object : IDJXDramaUnlockListener {
                        override fun unlockFlowStart(
                            djxDrama: DJXDrama,
                            unlockCallback: IDJXDramaUnlockListener.UnlockCallback,
                            extra: Map<String, Any>?
                        ) {
                            // Only locked episodes start the unlock dialog. One already unlocked
                            // here is confirmed at once, and showCustomAd verifies it without an ad.
                            val index = djxDrama.index
                            val ln = viewModel.getLockState(index)
                            if (ln) {
                                manageUnlock(unlockCallback, index, djxDrama.id)
                            } else {
                                // Confirms one episode by the ad method for an episode that is
                                // already unlocked.
                                unlockCallback.onConfirm(DJXDramaUnlockInfo(djxDrama.id, 1, DJXDramaUnlockMethod.METHOD_AD, false))
                            }
                        }

                        override fun unlockFlowEnd(
                            djxDrama: DJXDrama,
                            errorStatus: IDJXDramaUnlockListener.UnlockErrorStatus,
                            extra: Map<String, Any>?
                        ) {

                        }

                        // An unlocked episode is verified without an ad. Otherwise it collects up
                        // to adUnlockVideoNum locked episodes (1 when the message is missing) and
                        // plays a rewarded video for them.
                        override fun showCustomAd(
                            djxDrama: DJXDrama, customAdCallback:
                            IDJXDramaUnlockListener.CustomAdCallback
                        ) {
                            if (!viewModel.getLockState(djxDrama.index)) {
                                customAdCallback.onRewardVerify(DJXRewardAdResult(true))
                                return
                            }

                            val gameMessage = mainViewModel.gameMessageValue.value
                            val decblockingVideoNum = gameMessage?.adUnlockVideoNum ?: 1


                            val unlockList =
                                getVideoUnlockList(djxDrama.index, decblockingVideoNum)

                            lookVideo(unlockList, customAdCallback, djxDrama.index)

                        }
                    }
                )

            dramaDetailConfig.hideTopInfo(false)
            dramaDetailConfig.hideBottomInfo(false)
            dramaDetailConfig.listener(object : IDJXDramaListener() {

                // The order matters here. lastIndex and runningTime are reset, and mmId and
                // playTime are set before manageRunnigTime looks up the saved duration for mmId.
                // Only then does videoIDFlow emit the new VideoData.
                override fun onDJXVideoPlay(params: Map<String, Any>?) {
                    super.onDJXVideoPlay(params)
                    Timber.d(TAG, "onDPVideoPlay==${params?.get("index")}")
                    isPlay = true
                    mainViewModel.isVideoPause = false
                    runningTime = 0
                    lastIndex = params?.get("index") as Int
                    updateView(params)
                    val video_duration = params?.get("video_duration") as Int
                    // Key of the form dramaId_episode. For example, drama 123 at episode 4 gives
                    // "123_4", and missing values give "0_1".
                    mmId = "${this@DJDetailFragment.drama?.id ?: 0}_${dpWidget?.getCurrentDramaIndex() ?: 1}"
                    playTime = System.currentTimeMillis()
                    manageRunnigTime(video_duration)
                    mainViewModel.videoIDFlow.value = VideoData(mmId, video_duration)

                    //保存播放记录
                    val serizlixkId = drama.id.toString()
                    val dj = DjData().apply {
                        id = drama.id.toString()
                        name = drama.title
                        cover = drama.coverImage
                        current = dpWidget?.getCurrentDramaIndex() ?: 1
                        state = drama.status
                        total = drama.total
                        type = drama.type
                        intro = drama.desc
                    }

                    val userId = UserData.userIdLong()
                    val time = System.currentTimeMillis()
                    // Writes a history row for this drama with the current time and user id,
                    // passing 0L as the first argument.
                    mainViewModel.addHData(DjHisData(0L, serizlixkId, dj, time, userId))

                    //开启推送
                    pushDjHit()
                    startHitTime = System.currentTimeMillis()
                }

                // Marks the player paused so the turntable progress stops with the video.
                override fun onDJXVideoPause(params: Map<String, Any>?) {
                    super.onDJXVideoPause(params)
                    mainViewModel.isVideoPause = true
                    mainViewModel.pauseProgress()

                }

                // Resumes progress only when there is no saved record for mmId, or when the saved
                // addDuration seconds are below video_duration. For example, with 30 saved and a
                // duration of 30, progress stays paused.
                override fun onDJXVideoContinue(params: Map<String, Any>?) {
                    super.onDJXVideoContinue(params)
                    val ln =
                        mainViewModel.findVideoData(mmId)?.run { addDuration < (params?.get("video_duration") as Int) }
                            ?: true
                    if (ln) {
                        mainViewModel.isVideoPause = false
                        mainViewModel.startProgress()

                    }
                }

                override fun onDJXVideoCompletion(params: Map<String, Any>?) {
                    super.onDJXVideoCompletion(params)
                    Timber.d(TAG, "onDPVideoCompletion==${params?.get("index")}")

                    // Each completion starts another collection of pushVideoFlow in the fragment's
                    // lifecycleScope, not the view's.
                    viewModel.pushVideoFlow.launchIn(lifecycleScope)
                    //是不是最后一集，
                    val cur = dpWidget?.getCurrentDramaIndex() ?: 1
                    // Shows the end pop only when the current index equals the drama's total,
                    // which means the last episode has finished.
                    if (cur == (this@DJDetailFragment.drama?.total ?: 1)) {
                        DJPop.detailOverPop(
                            mActivity,
                            this@DJDetailFragment.drama?.title ?: "",
                            detailOverCallback()
                        )
                    }

                }

                // The first page change, which has curHuadongNum at 0, is not counted. Each later
                // one increments the stored huadongNum and checks the auto-cash trigger.
                override fun onDJXPageChange(position: Int, params: Map<String, Any?>?) {
                    super.onDJXPageChange(position, params)
                    if (curHuadongNum > 0) {
                        val current = BusLocalData.huadongNum
                        BusLocalData.huadongNum = current + 1
                        checkShowAuto()
                    }
                    curHuadongNum++

                    Timber.d(TAG, "onDPPageChange==${params?.get("index")}")
                    // 隐藏不必要的视图
                    val ttdpDramaDetailTitle = dpWidget?.fragment?.view?.let {
                        ExtMange.findViewByIdStr(it, "ttdp_drama_detail_title")
                    }
                    val ttdpScriptTips = dpWidget?.fragment?.view?.let {
                        ExtMange.findViewByIdStr(it, "ttdp_script_tips")
                    }
                    // Hides two views inside the SDK's fragment, found by their id names. A view
                    // that is not found is passed on as null.
                    Ui.hide(
                        ttdpDramaDetailTitle,
                        ttdpScriptTips
                    )
                    isPlay = false
                    mainViewModel.pauseProgress()
                    //更新dj
                    if (mBinding.djSelectView.isShow()) {
                        mBinding.djSelectView.updateDjNum(
                            dpWidget?.getCurrentDramaIndex() ?: 1
                        )
                    }

                    // This runs before the next onDJXVideoPlay, so mmId and playTime still belong
                    // to the episode being left, and its watched time is stored under its own key.
                    manageVideoDuration()

                }
            })
            // No delegate is given, so ad events are only logged.
            dramaDetailConfig.adListener(DefaultAdListener())
            //隐藏看剧以及其他界面信息，以重新组织
            dramaDetailConfig.hideRewardDialog(true) // 隐藏追剧红包引导弹窗
            dramaDetailConfig.hideBack(true) {
            }
            dramaDetailConfig.hideTopInfo(true) // 隐藏剧集标题
            dramaDetailConfig.hideBottomInfo(true) // 隐藏剧集简介
            dramaDetailConfig.hideMore(true) // 隐藏更多操作
            dramaDetailConfig.hideCellularToast(true) // 隐藏运营商流量消耗提示
            dramaDetailConfig.setScriptTipsTopMargin(15)

            dramaDetailConfig.setTopOffset(Ui.getStatusBarHeight(resources))// 根据状态栏高度对齐

            dramaDetailConfig.setBottomOffset(0) // 如有底部 tabbar，可根据 tabbar 高度对齐

            /* 创建短剧详情页 Widget */
            dpWidget = DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(
                    drama.id, drama.index, dramaDetailConfig
                ).currentDuration(0).fromGid(
                    "-1"
                ).from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
            )
        }

        //对于widge的后续处理
        dpWidget?.let {
            // If getting the fragment or the transaction throws, a toast is shown and the page is
            // popped. commitAllowingStateLoss lets the commit go through even after state was
            // saved.
            try {
                mFragment = it.getFragment()
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_container, mFragment!!).commitAllowingStateLoss()
            } catch (e: Exception) {
                Toast.show("播放失败")
                FragmentExp.findNavControllerSafely(this, fragmentId())?.popBackStack()
            }

        }
        // Loading ends whether or not the widget was created.
        loading().end()
        //开启推送
        pagePushHit()

    }

    /**
     * Sets startAutoCash when the stored swipe count is one of the configured autoSets. For
     * example, with autoSets containing 5, the fifth counted swipe triggers it.
     */
    private fun checkShowAuto() {
        val auidSs = mainViewModel.gameMessageValue.value?.autoSets
        if (auidSs != null && BusLocalData.huadongNum in auidSs) {
            mainViewModel.startAutoCash.value = true
        }
    }

    /**
     * Milliseconds counted toward PUSH_HIT_TIME when the page was last hidden. pageShowAfter
     * resumes from this value.
     */
    private var hitProgressTime = 0L
    /**
     * The time the current hit countdown started, moved back on show so that the elapsed part
     * still counts.
     */
    private var startHitTime = 0L
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds this fragment.
     */
    private val hitHandler = Handler()
    private val PUSH_HIT_TIME = 10 * 1000L
    /**
     * Reports a hit for the current episode after delayTime. Posts go to hitHandler, so
     * pageHideAfter can cancel every pending one at once; a new post replaces the pending one, so
     * the play start and the page show don't report one episode twice.
     */
    private fun pushDjHit(delayTime: Long = PUSH_HIT_TIME) {
        hitHandler.removeCallbacksAndMessages(null)
        hitHandler.postDelayed({
            mainViewModel.pushHit(
                drama?.id.toString(),
                dpWidget?.getCurrentDramaIndex() ?: 1, drama?.title ?: ""
            )
        }, delayTime)
    }

    /**
     * Restores runningTime from the saved seconds. For example, 12 saved seconds give 12000 ms;
     * with a duration of 15, 12000 is below 15000, so the turntable stays allowed.
     */
    private fun manageRunnigTime(duration: Int) {
        val videoData = mainViewModel.findVideoData(mmId)
        runningTime = if (videoData != null) {
            Timber.d(TAG, "查询视频记录====${videoData}")
            videoData.addDuration * 1000L
        } else 0L
        mDuration = duration
        //轮次红包不显示时，不进入轮盘
        val gameMessage = mainViewModel.gameMessageValue.value
        val circleRedBag = gameMessage?.circleRedBag
        // When the round red bag is hidden, it disables the turntable and resets it, then returns
        // before the time check.
        if (circleRedBag != null && !circleRedBag.isShow) {
            mainViewModel.setCanGoCircular(false)
            //重置轮盘，
            mainViewModel.resetValue()
            return
        }

        if (runningTime >= mDuration * 1000L && mDuration != 0) {
            mainViewModel.setCanGoCircular(false)
        } else {
            mainViewModel.setCanGoCircular(true)
        }
    }

    private fun manageVideoDuration() {
        // Whole seconds since the last play start, truncated. For example, 45900 ms gives 45.
        val addDuration = ((System.currentTimeMillis() - playTime) / 1000).toInt()
        val videoDuration = VideoDuration(mmId, addDuration)
        mainViewModel.addDurationData(videoDuration)
    }


    /**
     * Length of the current video in seconds, taken from the play params.
     */
    private var mDuration = 0

    /**
     * Milliseconds watched of the current episode. It is restored from saved seconds and advanced
     * 100 per progress emission.
     */
    private var runningTime = 0L


    private fun manageUnlock(unlockCallback: IDJXDramaUnlockListener.UnlockCallback, index: Int, id: Long) {
        // Stays false while the unlock pop is open. resetState sets it back 500 ms after a cancel.
        canCheckNext = false
        //动态配置解锁视频的数量
        val gameMessage = mainViewModel.gameMessageValue.value
        val decblockingVideoNum = gameMessage?.adUnlockVideoNum ?: 1
        val unlockList = getVideoUnlockList(index, decblockingVideoNum)
        Timber.d("播放详情=，解锁哪几集==$unlockList")
        var title = drama?.title ?: ""
        // Titles longer than 7 characters are cut to their first 7 characters plus "...".
        if (title.length>7){
            title = title.substring(0,7)+"..."
        }
        val unlockTitle = "$title·第${index}集"
        val unlockuVideoShowAward = gameMessage?.unlockuVideoShowAward
        // nextLong excludes its upper bound, so adding 1 makes the range inclusive. For example,
        // [100, 300] gives 100 to 300. With no config the value is 0.
        val randomLong = if (unlockuVideoShowAward!= null) Random.nextLong(
            unlockuVideoShowAward[0],
            unlockuVideoShowAward[1] + 1L
        ) else 0L
        DJPop.shortVideoUnlockPop(mActivity,
            unlockTitle, decblockingVideoNum,randomLong,
            { canncelUnlock() },
            manageUnlockResult(id, decblockingVideoNum, unlockCallback))
    }

    //获取解锁哪几集，，从当前集数依次获取，
    private fun getVideoUnlockList(index: Int,unlockNum:Int): List<Int> {
        val list = ArrayList<Int>()
        drama!!.apply {
            for (i in index..total) {
                if (list.size < unlockNum && viewModel.getLockState(i))
                    list.add(i)
            }
        }
        //此时上面拿的并不够多，此时需要在前面拿
        if (index > 1 && list.size < unlockNum) {
            for (i in index - 1 downTo 1) {
                if (list.size < unlockNum && viewModel.getLockState(i))
                    list.add(i)
            }
        }
        return list
    }

    private fun lookVideo(
        unlockList: List<Int>, callback: IDJXDramaUnlockListener.CustomAdCallback, index: Int
    ) {

        // Plays a rewarded video. When it is done, the result goes to lookVideoPush tagged
        // "unlock", with handlers for the frequency case and for the unlock result.
        AdVideo.with(
            mActivity,
            "csj-短剧-${drama?.title}",
            0,
            Pos.VIDEO_TASK_VIDEO_OTHER
        ) { data ->
            mainViewModel.lookVideoPush(
                data,
                "unlock",
                true,
                true,
                lookVideoPushDone(),
                lookVideoPushResult(unlockList, callback, index)
            )
        }.setSkipCall {
            // A skipped video shows a toast. The illegal-time and error callbacks do nothing.
            val str = mActivity.resources.getString(R.string.str_skip_video)
            Toast.show(str)
        }.setTimeIllegalCall {
        }.errorCall {}.load("")


    }

    internal fun showSuccess(
        callback: IDJXDramaUnlockListener.CustomAdCallback,
        unlockList: List<Int>,
        data: LookVideoModel,
        index: Int
    ) {
        // In the no-income mode, the episodes are unlocked locally. If the player is on another
        // episode, it switches to index instead of calling onRewardVerify; otherwise the reward is
        // verified at once.
        if (FunctionSingle.getInstance().getFunction().noNetIncome()) {
            Toast.show("观看辛苦了，剧情已解锁~")
            viewModel.addUnlockData(unlockList)
            val curNum = dpWidget?.getCurrentDramaIndex() ?: 1
            //需要切过去播放
            if (curNum != index) {
                dpWidget?.setCurrentDramaIndex(index)
            } else {
                callback.onRewardVerify(DJXRewardAdResult(true))
            }
        } else {
            //否则为正常逻辑
            mainViewModel.openPop()
            // Otherwise it shows the receive pop with the red-bag amount, the number of unlocked
            // episodes and the money amount. ShowSuccessAction handles the pop's result.
            DJPop.happyReceivePop(
                mActivity,
                data.redBagDetail.amount,
                5, { mainViewModel.playYanhua() },
                showSuccessCallback(
                    callback, data, unlockList, index
                ),
                unlockList.size,
                data.moneyDetail.amount
            )
        }

    }

    /**
     * The lottie listener removes itself when its animation ends, so repeated calls don't stack
     * listeners. After 600 ms it plays the reward sound and flies the red bag to the title's
     * red-bag view, calling animaFinish when that ends; gold flies too when showGold is true.
     */
    internal fun animRbReward(num: Long, showGold: Boolean = true, animaFinish: () -> Unit) {
        Ui.show(mBinding.lottieRb, mBinding.rewardAnimatr)
        mBinding.lottieRb.playAnimation()
        mBinding.lottieRb.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                Ui.hide(mBinding.lottieRb)
                mBinding.lottieRb.removeAnimatorListener(this)
            }
        })
        val delayTime = 600L
        mBinding.rewardAnimatr.postDelayed({
            mainViewModel.rewardMusic()
            mBinding.rewardAnimatr.startRedbagAnimator(
                mBinding.appTitle.getRedbagView()
            ) {
                Timber.d("红包动画完成了=")
                animaFinish()
            }
            if (showGold)
                mBinding.rewardAnimatr
                    .startYbAnimator(mBinding.appTitle.getGoldView()) {}
        }, delayTime)

        // 金币和红包雨动画0.6s 后进行

    }


    /**
     * Sends the player back to the last played episode and re-enables canCheckNext after 500 ms.
     */
    internal fun canncelUnlock() {
        dpWidget?.setCurrentDramaIndex(lastIndex)
        resetState()
    }

    // The steps and callbacks of this page, each handed on to the class that holds its body.
    private suspend fun initFlowStep1() = ErrorFlowCollector(this).collect()
    private suspend fun initFlowStep2() = GoldAmountCollector(this).collect()
    private suspend fun initFlowStep3() = RedBagAmountCollector(this).collect()
    private suspend fun initFlowStep4() = UnlockDataCollector(this).collect()
    private fun newUserRewardNoop() = OpenUserRewardErrorHandler
    private fun newUserRewardResult(fragment: DJDetailFragment) = OpenUserRewardHandler(fragment)
    private fun showNewUserRewardFinish(reward: UserReward) = NewUserRewardAction(this, reward)()
    private fun djNumPopCallback() = NumSetHandler(this)
    private fun detailOverCallback() = VideoCompletionHandler(this)
    private fun manageUnlockResult(id: Long, num: Int, callback: IDJXDramaUnlockListener.UnlockCallback) =
        ManageUnlockPopupHandler(id, num, callback)
    private fun lookVideoPushDone() = AdFrequentHandler(this)
    private fun lookVideoPushResult(list: List<Int>, callback: IDJXDramaUnlockListener.CustomAdCallback, index: Int) =
        LookVideoUnlockAction(this, list, callback, index)
    private fun showSuccessCallback(
        callback: IDJXDramaUnlockListener.CustomAdCallback, data: LookVideoModel, list: List<Int>, index: Int
    ) = ShowSuccessAction(callback, this, data, list, index)

    private fun resetState() {
        mBinding.clJuji.postDelayed({
            canCheckNext = true
        }, 500)

    }


    private var canCheckNext = true

    /**
     * Page changes seen by this page instance. It lets the first change be skipped from the stored
     * swipe count.
     */
    private var curHuadongNum = 0

    /**
     * Wall-clock milliseconds at the last onDJXVideoPlay. manageVideoDuration measures the watched
     * seconds from it.
     */
    private var playTime = 0L


    /**
     * Set true on play and false on each page change.
     */
    private var isPlay = false

    /**
     * Key dramaId_episode for the playing episode, used for duration records and VideoData.
     */
    private var mmId = ""


    /**
     * The index comes from params and defaults to 1. The description is shown only for episode 1
     * and cleared for any other.
     */
    private fun updateView(params: Map<String, Any>?) {
        Timber.d(TAG, "更新信息==$params")
        val state = if (params?.get("status") == 0) "已完结" else "未完结"
        val index = params?.get("index") ?: 1
        mBinding.tvInfo.text = "第${index}集丨$state"

        if (index == 1) {
            val desc = params?.get("desc") as String
            mBinding.tvDesc.text = desc
        } else {
            mBinding.tvDesc.text = ""
        }

    }

    /**
     * Stops the turntable progress and releases the widget along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
        mainViewModel.pauseProgress()
        dpWidget?.destroy()
    }


    /**
     * Logs each ad event through Timber after calling super, then forwards it to the optional
     * delegate, if one is given.
     */
    class DefaultAdListener(private val listener: IDJXAdListener? = null) : IDJXAdListener() {
        override fun onDJXAdRequest(map: Map<String, Any>?) {
            super.onDJXAdRequest(map)
            Timber.d("onDJXAdRequest: $map")
            listener?.onDJXAdRequest(map)
        }

        override fun onDJXAdRequestSuccess(map: Map<String, Any>?) {
            super.onDJXAdRequestSuccess(map)
            Timber.d("onDJXAdRequestSuccess: $map")
            listener?.onDJXAdRequestSuccess(map)
        }

        override fun onDJXAdRequestFail(code: Int, msg: String?, map: Map<String, Any>?) {
            super.onDJXAdRequestFail(code, msg, map)
            Timber.d("onDJXAdRequestFail: $code, $msg, $map")
            listener?.onDJXAdRequestFail(code, msg, map)
        }

        override fun onDJXAdFillFail(map: Map<String, Any>?) {
            super.onDJXAdFillFail(map)
            Timber.d("onDJXAdFillFail: $map")
            listener?.onDJXAdFillFail(map)
        }

        override fun onDJXAdShow(map: Map<String, Any>?) {
            super.onDJXAdShow(map)
            Timber.d("onDJXAdShow: $map")
            listener?.onDJXAdShow(map)
        }

        override fun onDJXAdPlayStart(map: Map<String, Any>?) {
            super.onDJXAdPlayStart(map)
            Timber.d("onDJXAdPlayStart: $map")
            listener?.onDJXAdPlayStart(map)
        }

        override fun onDJXAdPlayPause(map: Map<String, Any>?) {
            super.onDJXAdPlayPause(map)
            Timber.d("onDJXAdPlayPause: $map")
            listener?.onDJXAdPlayPause(map)
        }

        override fun onDJXAdPlayContinue(map: Map<String, Any>?) {
            super.onDJXAdPlayContinue(map)
            Timber.d("onDJXAdPlayContinue: $map")
            listener?.onDJXAdPlayContinue(map)
        }

        override fun onDJXAdPlayComplete(map: Map<String, Any>?) {
            super.onDJXAdPlayComplete(map)
            Timber.d("onDJXAdPlayComplete: $map")
            listener?.onDJXAdPlayComplete(map)
        }

        override fun onDJXAdClicked(map: Map<String, Any>?) {
            super.onDJXAdClicked(map)
            Timber.d("onDJXAdClicked: $map")
            listener?.onDJXAdClicked(map)
        }

        override fun onRewardVerify(map: Map<String, Any>?) {
            super.onRewardVerify(map)
            Timber.d("onRewardVerify: $map")
            listener?.onRewardVerify(map)
        }

        override fun onSkippedVideo(map: Map<String, Any>?) {
            super.onSkippedVideo(map)
            Timber.d("onSkippedVideo: $map")
            listener?.onSkippedVideo(map)
        }

    }

}
