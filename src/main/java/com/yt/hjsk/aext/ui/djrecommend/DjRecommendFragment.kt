/*
 * Shows a vertically paged feed of recommended short dramas in which the page being played hosts
 * one DJX drama-detail player. Bus tags mark configuration as ready, and a successful SDK init
 * event then starts the first load through DjRecommendModel switches. Observer objects launched in
 * initFlow react to the view model's flows. When the paging layout manager reports a page,
 * startPlay builds a fresh widget in initDJX, and playDjCsj moves the shared playFrameLayout into
 * that page and swaps the widget's fragment into it. The page show/hide and resume/pause hooks
 * forward pause and resume to that fragment.
 */
package com.yt.hjsk.aext.ui.djrecommend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.android.base.bus.channel.receiveEvent
import com.android.base.bus.channel.receiveTag
import com.android.base.bus.channel.sendTag
import com.android.base.expend.FragmentExp
import com.android.base.helper.autoStatuBarUi
import com.android.base.helper.detachParentView
import com.android.base.helper.dip2px
import com.android.base.helper.getStatusBarHeight
import com.android.base.helper.hide
import com.android.base.helper.show
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.yt.hjsk.R
import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.aext.ui.djrecommend.adapter.DjListAdapter
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import com.yt.hjsk.databinding.FragmentTabList2Binding
import com.yt.hjsk.middleads.DefaultAdListener
import com.yt.hjsk.middleads.DefaultDramaListener
import com.yt.hjsk.middleads.const_.DPInitState
import com.yt.hjsk.middleads.utils.MaiDian
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.helper.ExtMange
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.main.MainFragmentDirections
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import com.yt.hjsk.normalbus.utils.StrUtil
import com.yt.hjsk.normalbus.weights.OnRecyViewListener
import com.yt.hjsk.normalbus.weights.RecyViewLayoutManager
import com.yt.hjsk.normalbus.weights.toast.HToastView
import com.yt.kkhj.aext.ui.djrecommend.DjRecommendModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

class DjRecommendFragment : BasePageFragment<FragmentTabList2Binding>() {

    /**
     * Scoped to the activity, so tab selection (tabPageSelect), the login refresh switch and
     * history storage are shared with the other tabs.
     */
    internal val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment; holds cacheIds and the load switches that the observers collect.
     */
    internal val viewModel by viewModels<DjRecommendModel>()
    var mAdapter: DjListAdapter? = null
    /**
     * Adapter position of the page that currently owns the player; compared in onPageRelease and
     * onPageSelected, and read in unlockFlowStart to find the playing drama.
     */
    var mCurPos = 0

    /**
     * One container reused across pages; its id R.id.drama_player is the target of the child
     * fragment transaction, so only one player is attached at a time.
     */
    var playFrameLayout: FrameLayout? = null
    /**
     * Set when EVENT_INIT_MESSAGE arrives; a successful DPInitState received before that does not
     * start loading.
     */
    var configCompleted: Boolean = false
    /**
     * Guards init so the first data load is requested once, even if several DPInitState events
     * arrive.
     */
    var alreadyInit: Boolean = false

    /**
     * Current drama widget; replaced on every startPlay and destroyed when its page is released.
     */
    private var dpWidget: IDJXWidget? = null
    override fun setPageViewTag(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentTabList2Binding {
        return FragmentTabList2Binding.inflate(inflater, container, false)
    }

    /**
     * Order matters: playFrameLayout must exist before any page plays, and the adapter and layout
     * manager must be attached before onInitComplete can call startPlay(0).
     */
    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        show(mBinding.rewardAnimatr)
        initFrameLayout()
        initListener()
        initAdapter()
        // Flow collectors run under the view lifecycle, while the bus receivers below run under
        // the fragment lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            initFlow()
        }

        lifecycleScope.launchWhenStarted {
            initTag()
        }

        // On notched screens the title is pushed down by the status bar height plus 13 dp;
        // otherwise by 13 dp only.
        if (ImmersionBar.hasNotchScreen(mActivity)) {
            autoStatuBarUi(mBinding.appTitle, ImmersionBar.getStatusBarHeight(mActivity) + dip2px(13))
        } else {
            autoStatuBarUi(mBinding.appTitle, dip2px(13))
        }
    }

    private fun initTag() {

        receiveTag("EVENT_LOGIN_SUCCESS") {
            //登录成功后通知刷新
            mainViewModel.gameInfoSwitchFlow.value = true
        }

        // init runs only when a successful DPInitState arrives after EVENT_INIT_MESSAGE has set
        // configCompleted; an earlier DPInitState is ignored here.
        receiveEvent<DPInitState> {
            if (it.success && configCompleted ) {
                Timber.d(TAG,"初始化成功====1111")

                init()
            }
        }
        receiveTag("EVENT_INIT_MESSAGE") {
            this.configCompleted = true

            // Fills cacheIds only while empty: the recommend list is filtered to purely numeric
            // strings and converted to Long, so ["12","ab","7"] becomes [12, 7].
            if (viewModel.cacheIds.value.isEmpty()) {
                val ids = mainViewModel.getRecommendForSex().filter { str -> StrUtil.isOnlyNumber(str) }.map{
                    StrUtil.toNumLong(it)
                }
                Timber.d(TAG,"recommoned当前分类的推荐id = $ids")
                viewModel.cacheIds.value = ids.toMutableList()
            }
        }
        receiveTag("CASH_BACK") {
            // Re-runs onResume only for the current tab, which reapplies the status bar setup and
            // resumes the widget fragment.
            if (isCur()) {
                onResume()
            }
        }



    }

    /**
     * Set true on resume and pageShow, false on pause and pageHide.
     */
    private var mFragmentVisible = false


    /**
     * Requests the first load only while this tab is selected; alreadyInit is set only on that
     * path, so a call made from another tab leaves the load free to run later.
     */
    fun init(){

        if(isCur()) {

            if(alreadyInit) return
            Timber.d(TAG,"开始加载数据====1111")

            viewModel.loadNormalDataSwitch.value = true
            alreadyInit = true

        }

    }

    private fun initListener() {
        // Pull-to-refresh and load-more gestures are both off; more items are requested from
        // onPageSelected instead.
        mBinding.smartRefresh.setEnableRefresh(false)
        mBinding.smartRefresh.setEnableLoadMore(false)
        mBinding.smartRefresh.setOnRefreshListener {
            viewModel.loadNormalDataSwitch.value = true
        }
        mBinding.appTitle.setClickTitleCall {
            mainViewModel.goPageMine()
        }
    }

    private fun initFrameLayout() {
        playFrameLayout = FrameLayout(mActivity)
        // The id is set here and again in playDjCsj so the replace transaction can find the
        // container.
        playFrameLayout?.id = R.id.drama_player
    }

    private suspend fun initFlow() {
        // supervisorScope keeps one observer's failure from cancelling the others and suspends
        // until all five finish or the scope is cancelled.
        supervisorScope {
            launch { LoadNormalDataObserver(this@DjRecommendFragment).invoke() }
            launch { DjLoadObserver(this@DjRecommendFragment).invoke() }
            launch { GoldAmountObserver(this@DjRecommendFragment).invoke() }
            launch { RedBagAmountObserver(this@DjRecommendFragment).invoke() }
            launch { TabPageSelectObserver(this@DjRecommendFragment).invoke() }
        }

    }

    private fun initAdapter() {
        mAdapter = DjListAdapter(ImmersionBar.hasNotchScreen(mActivity))
        // Opens the detail screen for the tapped item; if findNavControllerSafely returns null,
        // nothing happens.
        mAdapter?.clickGoNextDetail = {
            Timber.d(TAG,"跳转了详情===recommend")

            FragmentExp.findNavControllerSafely(this, fragmentId())?.navigate(MainFragmentDirections.actionMainFragmentToDJDetailFragment(it))
        }
        // Saves the item as history at episode 1 for the current user and time, then sends
        // EVENT_HISTORY.
        mAdapter?.addHistory = {
            HToastView.showMToast("已将本剧集加入最近观看列表")
            mainViewModel.addHData(
                DjHisData(hisId = it.id.toString(), djData = DjData().apply {
                    id = it.id.toString()
                    name = it.title
                    cover = it.coverImage
                    current = 1
                    state = it.status
                    total = it.total
                    type = it.type
                    intro = it.desc
                }, userId = UserData.userIdLong(), hisTime = System.currentTimeMillis())
            )

            sendTag("EVENT_HISTORY")
        }
        val manager = RecyViewLayoutManager(mActivity, RecyclerView.VERTICAL)
        mBinding!!.recyclerView.layoutManager = manager
        mBinding!!.recyclerView.adapter = mAdapter
        mBinding!!.recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // Page callbacks from the paging layout manager drive playback.
        manager!!.setOnViewPagerListener(object : OnRecyViewListener {
            override fun onInitComplete() {
                startPlay(0)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                // Destroys the widget only when the released page is the one that owns the player.
                if (mCurPos == position) {
                    dpWidget?.destroy()
                    dpWidget = null
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // Reselecting the current page is ignored; reaching the bottom also sets
                // djLoadSwtich to Load to fetch more.
                if (mCurPos == position) {
                    return
                }

                startPlay(position)

                if (isBottom) {
                    viewModel.djLoadSwtich.value = HomeListState.Load
                }
            }

        })
    }

    /**
     * 开始播放
     * @param position
     */

    fun startPlay(position: Int) {
        // Plays only after at least one child is laid out, and uses child 0 as the page; mCurPos
        // is updated only when playback starts.
        if (mBinding?.recyclerView!!.childCount > 0) {

            val itemView = mBinding?.recyclerView!!.getChildAt(0)

            playDjCsj(itemView, position)

            mCurPos = position
        }
    }

    private var autoNext = false

    /**
     * Builds a new widget for position, then moves the shared container into the page's holder.
     */
    private fun playDjCsj(
        it: View,
        position: Int
    ) {

        Log.e(TAG, "playDjCsj=${position}")

        initDJX(position)

        // Item views must carry their DjHolder in tag, otherwise this cast throws.
        val mLocalHolder = (it.tag as DjListAdapter.DjHolder)

        // The container is detached from its previous page before being re-added, since a view can
        // have only one parent.
        mLocalHolder.bind.djControlView.removeAllViews()
        playFrameLayout.detachParentView()
        mLocalHolder.bind.djControlView.addView(
            playFrameLayout,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        playFrameLayout?.id = R.id.drama_player
        dpWidget?.let {
            try {
                // commitAllowingStateLoss lets the swap run even after state is saved; any
                // exception shows a failure toast instead.
                childFragmentManager.beginTransaction()
                        .replace(R.id.drama_player, it.fragment)
                        .commitAllowingStateLoss()
            } catch (e: Exception) {
                show("播放失败")
            }
        }
    }

    private fun initDJX(position: Int) {
        // Common unlock mode, with showCustomAd left empty; locked episodes are handled in
        // unlockFlowStart.
        val mode: DJXDramaUnlockAdMode = DJXDramaUnlockAdMode.MODE_COMMON
        val listener: IDJXDramaUnlockListener =
            object : IDJXDramaUnlockListener {
                override fun showCustomAd(
                    djxDrama: DJXDrama,
                    customAdCallback: IDJXDramaUnlockListener.CustomAdCallback
                ) {
                }

                override fun unlockFlowStart(
                        djxDrama: DJXDrama,
                        unlockCallback: IDJXDramaUnlockListener.UnlockCallback,
                        map: Map<String?, Any?>?
                ) {
                    // When an episode needs unlocking, the feed hands off: it opens the detail
                    // screen for the current drama with index 2, scrolls to the next page and sets
                    // autoNext so pageShow rebuilds the player on return.
                    val playInfoBean = mAdapter?.getItem(mCurPos)
                    if (playInfoBean != null) {

                        show("即将播放下一集")

                        playInfoBean.index = 2
                        FragmentExp.findNavControllerSafely(this@DjRecommendFragment, fragmentId())?.navigate(
                                MainFragmentDirections.actionMainFragmentToDJDetailFragment(playInfoBean)
                        )
                    }
                    mBinding?.recyclerView?.smoothScrollToPosition(mCurPos + 1)

                    autoNext = true
                }

                override fun unlockFlowEnd(
                        djxDrama: DJXDrama,
                        unlockErrorStatus: IDJXDramaUnlockListener.UnlockErrorStatus?,
                        map: Map<String?, Any?>?
                ) {

                }
            }
        val djxDramaDetailConfig =
            DJXDramaDetailConfig.obtain(mode, 1, listener)
        // Keeps the widget from scrolling on into further episodes by itself.
        djxDramaDetailConfig.infiniteScrollEnabled(false)
        djxDramaDetailConfig.listener(
            DefaultDramaListener(object :
                IDJXDramaListener() {
                // On each widget page change the widget view is disabled, and its title and
                // script-tip views, found by resource name, are hidden.
                override fun onDJXPageChange(i: Int, map: Map<String, Any>?) {
                        super.onDJXPageChange(i, map)

                        dpWidget?.fragment?.view?.isEnabled = false

                        val title = dpWidget?.fragment?.view?.let { ExtMange.findViewByIdStr(it,"ttdp_drama_detail_title") }

                    hide(title, dpWidget?.fragment?.view?.let {
                        ExtMange.findViewByIdStr(it,"ttdp_script_tips")
                    })

                }

                override fun onDJXVideoPlay(map: Map<String, Any>?) {
                    super.onDJXVideoPlay(map)
                    // Playback clears the pause flag and resets currentPlayType; MaiDian.videoPlay
                    // records the play.
                    dpPauseState = false
                    currentPlayType = 0
                    MaiDian.videoPlay()
                }

                override fun onDJXVideoPause(map: Map<String, Any>?) {
                    super.onDJXVideoPause(map)
                    dpPauseState = false
                }
            })
        )
        djxDramaDetailConfig.adListener(
            DefaultAdListener()
        )
        // Built-in dialogs and chrome are hidden so the feed card supplies its own UI; the top
        // offset equals the status bar height.
        djxDramaDetailConfig.hideRewardDialog(true)
        djxDramaDetailConfig.hideBack(true) { }
        djxDramaDetailConfig.hideTopInfo(true)
        djxDramaDetailConfig.hideBottomInfo(true)
        djxDramaDetailConfig.hideMore(true)
        djxDramaDetailConfig.hideCellularToast(true)
        djxDramaDetailConfig.setScriptTipsTopMargin(15)
        djxDramaDetailConfig.setTopOffset(getStatusBarHeight(resources))
        djxDramaDetailConfig.setBottomOffset(0)
        // A missing item falls back to drama id 0 and episode index 1.
        val data = mAdapter?.getItemOrNull(position)

        Log.e(TAG, "data?.id=${data?.id}", )

        val params = DJXWidgetDramaDetailParams.obtain(data?.id?:0L, data?.index?:1, djxDramaDetailConfig)
            .currentDuration(0)
            .fromGid("-1")
            .from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
        // Only creates the widget; it is not shown until playDjCsj commits its fragment.
        dpWidget = DJXSdk.factory().createDramaDetail(params)

    }

    private var currentPlayType = 0
    private var dpPauseState = false
        private var adPauseState = false
        override fun pageHide() {
            super.pageHide()

            Timber.d(TAG,"pageHide")

            // Pauses the widget's fragment directly when this tab is hidden.
            dpWidget?.fragment?.onPause()


            mFragmentVisible = false
        }

        override fun pageShow() {
            super.pageShow()


           // Waits until started, then acts only if this tab is selected: after an unlock hand-off
           // it rebuilds the player at mCurPos and clears autoNext; otherwise it resumes the
           // existing fragment.
           lifecycleScope.launchWhenStarted {
               if(isCur()) {

                   mFragmentVisible = true
                   Timber.d(TAG,"pageShow")

                   if(autoNext) {
                       startPlay(mCurPos)
                       autoNext = false
                   } else {
                       dpWidget?.fragment?.onResume()

                   }
               }
           }

        }



    override fun onPause() {
        super.onPause()

        // Pauses the widget's fragment along with this fragment.
        dpWidget?.fragment?.onPause()

        mFragmentVisible = false
    }



    override fun onResume() {
        super.onResume()
        mFragmentVisible = true
        // Status bar is shown with light icons on every resume.
        ImmersionBar.with(mActivity)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarDarkFont(false)
            .init()

        dpWidget?.fragment?.onResume()

        // The guide animation shows once: the flag is cleared before playing, and the view hides
        // itself when the animation ends.
        if (BusLocalData.firstRecommend) {
            BusLocalData.firstRecommend = false
            mBinding.lottieGuide.run {
                show(this)
                playAnimation()
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        hide(mBinding.lottieGuide)
                    }
                })
            }
        }
    }

    /**
     * True when the activity-wide selected tab equals this page's number, 1.
     */
    fun isCur() = mainViewModel.tabPageSelect.value == pageNumber()


    override fun fragmentId(): Int = R.id.mainFragment
    override fun pageNumber(): Int = 1
    override fun pageTabName(): String = "短剧推荐"
    override fun pageTabResource(): Int {
        return R.drawable.selector_tab_recommend
    }
    override fun setPageName(): String = ""

    companion object {

        /**
         * Created with an empty Bundle as its arguments.
         */
        fun newInstance() = DjRecommendFragment().apply {
            arguments = Bundle()
        }
    }
}
