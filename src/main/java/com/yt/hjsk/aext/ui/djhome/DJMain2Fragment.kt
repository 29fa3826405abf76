/*
 * Builds the short-drama home page. When the view is created it shows a loading indicator and
 * starts two coroutines that run once the page reaches STARTED. One runs the data observers side
 * by side under a supervisorScope. The other registers the event-bus listeners, sets up the views
 * and attaches the click handlers. When the game message arrives, afterMessage runs the new-user
 * flow and builds the tab pages through init() if the drama SDK has already started; otherwise a
 * later successful DPInitState event builds them, provided configCompleted is true. Reward
 * animations play a Lottie overlay and, after 600 ms, fly red-bag and gold icons to the title bar.
 */
package com.yt.hjsk.aext.ui.djhome

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.android.base.bus.channel.receiveEvent
import com.android.base.bus.channel.receiveTag
import com.android.base.bus.channel.sendTag
import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.Ui
import com.bytedance.sdk.djx.DJXSdk
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.yt.hjsk.R
import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.aext.net.model.GameMessage
import com.yt.hjsk.aext.net.model.UserReward
import com.yt.hjsk.aext.pop.DJPop
import com.yt.hjsk.aext.ui.djhome.adapter.MyFragmentPagerAdapter
import com.yt.hjsk.aext.ui.djhome.fragment.HomePageFragment
import com.yt.hjsk.conf.strategy.FunctionSingle
import com.yt.hjsk.databinding.DjMainPageBinding
import com.yt.hjsk.middleads.const_.DPInitState
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.ui.main.MainFragmentDirections
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import com.yt.hjsk.normalbus.ui.main.data.BoxReward
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

/**
 * 功能描述:短剧首页
 */
class DJMain2Fragment : BasePageFragment<DjMainPageBinding>() {


    /**
     * Handle for the view-setup coroutine; launchWhenStarted suspends it while the lifecycle is
     * below STARTED.
     */
    private var viewInitJob: Job? = null

    /**
     * Handle for the coroutine running loadDataFlow, which keeps collecting until this job or the
     * lifecycle scope is cancelled.
     */
    private var dataLoadJob: Job? = null


    /**
     * Shared with the host activity, so the tab selection, scroll state and pager position written
     * here are visible to the other main pages.
     */
    internal val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Scoped to this fragment; it sends the new-user reward and drama-id lookup requests.
     */
    private val viewModel by viewModels<DjMainViewModel>()


    companion object {
        // Attaches an empty Bundle so that arguments is non-null for anything that reads it later.
        fun newInstance() = DJMain2Fragment().apply {
            val bundle = Bundle()
            arguments = bundle

        }
    }

    /**
     * Gate for the DPInitState listener: a successful SDK init event builds the tabs only while
     * this is true.
     */
    var configCompleted = false


    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        s: Bundle?
    ): DjMainPageBinding {
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the container itself.
        val bindingView = DjMainPageBinding.inflate(inflater, container, false)
        return bindingView
    }


    override fun onViewMCreated(view: View, b: Bundle?) {
        // Turns off the base page's back-press callback so this page does not intercept system
        // back.
        mBackPressedCallback.isEnabled = false
        // The loading indicator is ended in afterMessage once the game message has been handled.
        loading().begin()
        Timber.d(TAG, "开始处理接口1111")
        //数据加载
        dataLoadJob = lifecycleScope.launchWhenStarted {
            Timber.d("加载flow")
            loadDataFlow()
        }

        //界面初始化
        viewInitJob = lifecycleScope.launchWhenStarted {
            initTag()
            initView()
            initListener()
        }

        Ui.show(mBinding.rewardAnimatr)
        //首次进入选择性别引导
        if (BusLocalData.sexType == 0) {
            DJPop.selectSexPop(mActivity,
                nanStr = "战神、逆袭、赘婿",
                nvStr = "现言、古言、幻想") {
                BusLocalData.sexType = it
                mainViewModel.gameInfoSwitchFlow.value = true
            }
        } else {
            mainViewModel.gameInfoSwitchFlow.value = true
        }

    }


    private fun initTag() {

        //广告初始化完成
        receiveEvent<DPInitState> {
            // Both conditions are required, so an SDK success that arrives before configuration is
            // complete builds nothing here.
            if (it.success && configCompleted) {
                Timber.d(TAG, "初始化成功====1111")
                init()
            }
        }

        //回到顶部
        receiveTag("EVENT_HOMEPAGE_TOP") {
            // Setting the AppBarLayout behavior offset to 0 fully expands the app bar, which
            // scrolls the header back to the top; the cast assumes the app bar sits in a
            // CoordinatorLayout.
            val layoutParams = mBinding.mainAppbarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            if (behavior is AppBarLayout.Behavior) {
                behavior.setTopAndBottomOffset(0)
            }
        }

        //宝箱奖励
        receiveEvent<BoxReward>("EVENT_BOX_AWARD") {
            Timber.d("宝箱奖励")
            //当前是首页在显示才可以播放
            if ((mainViewModel.tabPageSelect.value as Int) == pageNumber()) {
                animRbReward(it.redbag, true) { onRedbagAnimationDone(it) }
            }
        }
    }

    private fun onRedbagAnimationDone(reward: BoxReward) {
        // Builds the update callback for this reward and invokes it at once, after the red-bag
        // flight has finished.
        BoxRewardUpdateCallback(this, reward)()
    }

    private suspend fun loadDataFlow() {
        // With supervisorScope, one observer failing does not cancel the others, and this call
        // suspends until every child has finished.
        supervisorScope {
            launch { observeTabs() }
            launch { observeGameInfo() }
            launch { observeHomeState() }
            launch { collectMessageFlow() }
            launch { observeGoldAmount() }
            launch { observeRedBagAmount() }
        }
    }

    private suspend fun observeTabs() {
    }

    private suspend fun observeGameInfo() {
    }

    private suspend fun observeHomeState() {
    }

    /**
     * Handles a newly arrived game message: notifies listeners, routes the new-user flow, builds
     * the tabs if the SDK is ready and then hides the loading indicator.
     */
    fun afterMessage(
        gameMessage: GameMessage
    ) {
        sendTag("EVENT_INIT_MESSAGE")
        manageMessage(gameMessage)
        Log.e(TAG, "DJXSdk.isStartSuccess()=${DJXSdk.isStartSuccess()}")
        // If the SDK is not started yet, the tabs are built later by the DPInitState listener
        // instead.
        if (DJXSdk.isStartSuccess()) {
            init()
        }

        loading().end()
        //处理当前的状态
        if (gameMessage.autoWithdrawBool && gameMessage.isAwardNewPeople) {
            if (gameMessage.optionType == null) {
                sendTag("EVENT_SHOW_SELECT_CASH")
            }
        }
    }

    private fun manageMessage(
        it: GameMessage
    ) {
        // Copies the ad video count and the hand-select delay into DJPop's shared state for the
        // popups shown later.
        DJPop.doubleNum = it.adVideoNums
        DJPop.delayTime = it.delayHandSelect
        //新用户引导
        if (FunctionSingle.getInstance().getFunction().noNetIncome()) {
            sendTag("EVENT_LOAD_FINISH")
        } else {
            // A false isAwardNewPeople sends the user through the new-user flow. The local cache
            // is reset first. If the view model yields a drama id, its detail page is tried, and a
            // failed lookup falls back to the reward popup. An empty id goes straight to the
            // popup.
            if (!it.isAwardNewPeople) {
                //清除缓存
                LocalSPData.newUserReset()
                //获取第一个检查的短剧id
                val id = mainViewModel.manageCheckFirst()

                if (id.isEmpty()) {
                    openUserReward()
                } else {
                    dataToDetail(id) { result ->
                        if (!result) {
                            openUserReward()
                        }
                    }
                }
            } else {
                sendTag("EVENT_LOAD_FINISH")
            }
        }

    }


    //开启引导弹窗
    private fun openUserReward() {
        // The flag is cleared before the guide is shown. The view model is told that a popup is
        // opening.
        LocalSPData.stateNewuser = false
        mainViewModel.openPop()
        DJPop.newuserGuide(mActivity) {
            // The reward request reports through the two handlers; the success handler holds this
            // fragment so it can show the reward.
            viewModel.newUserReward(OpenUserRewardFailureHandler, OpenUserRewardHandler(this))
        }
    }

    //展示新用户奖励
    fun showNewUserReward(it: UserReward) {
        // The popup receives the red-bag and money amounts from the reward; its confirm callback
        // signals that loading has finished and starts the red-bag animation.
        DJPop.newuserRewardPop(mActivity, it.redBagNum.amount, it.moneyNum.amount) {
            //奖励成功之后
            sendTag("EVENT_LOAD_FINISH")

            animRbReward(it.redBagNum.amount, true, animaFinish = { onRewardAnimationFinished(it) })
        }
    }

    private fun onRewardAnimationFinished(reward: UserReward) {
        ShowNewUserRewardAction(this, reward)()
    }

    //进入详情页
    private fun dataToDetail(id: String, searchCall: (Boolean) -> Unit) {
        Timber.d(TAG, "获取短剧详情页==$id")
        // searchCall receives false when the lookup fails, which makes manageMessage open the
        // reward popup; both handlers hold the same callback.
        viewModel.searchId(id, DataToDetailLoadFinished(searchCall), DataToDetailNavigate(searchCall, this))
    }

    private fun initListener() {
        //首页搜索按钮
        mBinding.tvSearch.clickWithTrigger {
            val direction =
                MainFragmentDirections.actionMainFragmentToDjSearchFragment()
            // The navigation controller is looked up through the main fragment's id; when it
            // yields null, the click does nothing.
            findNavControllerSafely(fragmentId())?.navigate(direction)
        }

        initScrollListener()

        mBinding.appTitle.setClickTitleCall {
            val fragment =
                MainFragmentDirections.actionMainFragmentToWithdrawFragment()
            // The clicked title type is passed to the withdraw page as a navigation argument.
            fragment.setType(it)
            findNavControllerSafely(fragmentId())?.navigate(fragment)
        }

        //app bar偏移监听
        mBinding.mainAppbarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            //刷新界面
            mainViewModel.homePageScrollTop.value =
                mainViewModel.homePageScrollTop.value.copy(first = verticalOffset == 0)

        }
    }

    private fun initScrollListener() {

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Publishes the selected page index to the shared view model.
                mainViewModel.homePageViewPagerPosition.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initView() {
        // In no-net-income mode the reward title bar is hidden.
        if (FunctionSingle.getInstance().getFunction().noNetIncome()) {
            Ui.hide(mBinding.appTitle)

        }
    }

    private fun init() {

        initDrawWidget()
    }

    private fun initDrawWidget() {

        val getDrawWidgetFragment = ArrayList<Fragment>()
        val fragmentTitle = ArrayList<String>()
        Timber.d(TAG, "获取tabs==${mainViewModel.getTabs()}")
        mainViewModel.getTabs().forEach {
            // Only tab keys that have a recommend-list entry get a page, so titles and fragments
            // stay in matching index order.
            if (mainViewModel.getSelectedRecommendList().containsKey(it)) {
                // A trailing digit is stripped from the shown title while the page still gets the
                // full key; for example, key "Hot2" shows as "Hot".
                fragmentTitle.add(if (it.last().isDigit()) {
                    it.substring(0, it.length - 1)
                } else {
                    it
                })
                getDrawWidgetFragment.add(HomePageFragment.newInstance(it))

            }
        }
        mBinding.viewPager.adapter =
            MyFragmentPagerAdapter(childFragmentManager, getDrawWidgetFragment, fragmentTitle)
        // coerceAtMost(1) yields 0 for no pages and 1 otherwise; ViewPager treats any limit below
        // 1 as 1.
        mBinding.viewPager.offscreenPageLimit = getDrawWidgetFragment.size.coerceAtMost(1)
        // The listeners are added before the tabs, so adding the first tab, which TabLayout
        // auto-selects, already runs onTabSelected.
        initViewPagerTablayout()

        fragmentTitle.forEachIndexed { index, title ->
            // 添加Tab并设置标题
            val tab = mBinding.tabLayout.newTab()
            // 设置Tab的自定义布局
            tab.setCustomView(R.layout.tab_category)
            // Each tab holds two TextViews with the same title: tv_tab_2 is the selected style and
            // tv_tab the normal one, and they are swapped on selection.
            val customTv = tab.customView?.findViewById<TextView>(R.id.tv_tab)
            val customTv2 = tab.customView?.findViewById<TextView>(R.id.tv_tab_2)
            customTv?.text = title
            customTv2?.text = title
            if (index == 0) {
                Ui.show(customTv2)
                Ui.invisible(customTv)
            }
            mBinding.tabLayout.addTab(tab)

        }
    }

    //viewPager联动处理
    private fun initViewPagerTablayout() {
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Tab selection calls setCurrentItem, which fires onPageSelected again; the
                // equal-position check stops that loop.
                if (mBinding.tabLayout != null && mBinding.tabLayout.selectedTabPosition != position) {
                    // 设置TabLayout的当前选中项
                    if (position < mBinding.tabLayout.tabCount) {
                        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0, and the switch is immediate with no smooth
                // scroll.
                mBinding.viewPager.setCurrentItem(tab?.position ?: 0, false)
                val titleT =
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                val titleS =
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_2)
                Ui.show(titleS)
                Ui.invisible(titleT)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val titleT =
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab)
                val titleS =
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_2)
                Ui.invisible(titleS)
                Ui.show(titleT)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }


    //播放红包动画，showGold为true时同时播放元宝动画
    private fun animRbReward(num: Long, showGold: Boolean = true, animaFinish: () -> Unit) {
        Ui.show(mBinding.lottieRb)
        mBinding.lottieRb.playAnimation()
        // The listener removes itself when the animation ends, so repeated calls do not pile up
        // listeners.
        mBinding.lottieRb.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                Ui.hide(mBinding.lottieRb)
                mBinding.lottieRb.removeAnimatorListener(this)
            }
        })
        // After 600 ms the music plays and the icons fly to the title bar. animaFinish runs when
        // the red-bag flight ends, and the gold flight has no follow-up.
        mBinding.rewardAnimatr.postDelayed({
            mainViewModel.rewardMusic()
            mBinding.rewardAnimatr.startRedbagAnimator(mBinding.appTitle.getRedbagView()) {
                Timber.d("红包动画完成了=")
                animaFinish()
            }
            if (showGold)
                mBinding.rewardAnimatr.startYbAnimator(mBinding.appTitle.getGoldView()) { }
        }, 600)

    }


    /**
     * This page's index in the main tab bar, compared against tabPageSelect.
     */
    override fun pageNumber() = 0

    override fun pageTabName() = "短剧"
    override fun setPageName() = "短剧"
    override fun pageTabResource(): Int {
        return R.drawable.selector_tab_answer
    }

    override fun pageHide() {
        super.pageHide()
        Timber.d("pageHide")

    }

    override fun pageShow() {
        super.pageShow()
        Timber.d("pageShow")
    }

    /**
     * The status bar is reapplied on each resume because other pages may have changed it.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // 显示状态栏并设置内容深色
        ImmersionBar.with(mActivity)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarDarkFont(true)  // 如果你的页面背景较浅，可以设置文字为深色
            .init()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")

    }

    /**
     * Navigation starts from the main fragment's destination, matching the MainFragmentDirections
     * actions used here.
     */
    override fun fragmentId(): Int {
        return R.id.mainFragment
    }

}
