/*
 * Hosts the bottom-tab main screen and a timed reward box shown above it. When the view is
 * created, the fragment only starts collecting goPageFlow. startGame then builds the tab pages,
 * registers the bus tags and the box click, and starts the flow collectors. The view model's
 * boxFlow, gameMessageValue and tabPageSelect together drive manageBox. manageBox decides whether
 * the box is shown, animating, or counting down. The fragments list is indexed by tab position and
 * is shared by the adapter, the tab callbacks and the pageShow/pageHide forwarding.
 */
package com.yt.hjsk.normalbus.ui.main

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.android.base.bus.channel.receiveTag
import com.android.base.bus.channel.sendTag
import com.android.base.expend.FragmentExp
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.I18nCalendar
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.yt.hjsk.MainActivity
import com.yt.hjsk.R
import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.aext.net.model.BoxDetail
import com.yt.hjsk.aext.pop.DJPop
import com.yt.hjsk.aext.ui.djhistory.DjHistoryFragment
import com.yt.hjsk.aext.ui.djhome.DJMain2Fragment
import com.yt.hjsk.aext.ui.djrecommend.DjRecommendFragment
import com.yt.hjsk.aext.ui.task.TaskFragment
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.conf.strategy.FunctionSingle
import com.yt.hjsk.databinding.LayoutMainBinding
import com.yt.hjsk.middleads.base.AdVideo
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.ui.personal.MinePageFragment
import com.yt.hjsk.normalbus.ui.zjl.ZjlFragment
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber
import kotlin.random.Random

class MainFragment : BasePageFragment<LayoutMainBinding>() {
    /**
     * Holds the one running box countdown; showDownBoxDownTime cancels it before replacing it, and
     * onFinish clears it.
     */
    var boxDown: CountDownTimer? = null
    private lateinit var mFragmentAdapter: MainFragmentAdapter
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Last countdown text from onTick; boxGo reuses it in the "still waiting" toast, so it holds
     * the previous value until a tick runs.
     */
    var timeTS = ""
    private var job: Job? = null;
    private var jobN: Job? = null
    private var jobGame: Job? = null
    private var boxJob: Job? = null
    /**
     * Tab pages in display order; an index here equals the TabLayout/ViewPager2 position.
     */
    val fragments = ArrayList<BasePageFragment<*>>()

    override fun setPageViewTag(
        inflater: LayoutInflater, container: ViewGroup?, s: Bundle?
    ): LayoutMainBinding = LayoutMainBinding.inflate(inflater, container, false)

    override fun onViewMCreated(view: View, b: Bundle?) {
        // Runs on the fragment's lifecycleScope rather than the view's, so onDestroyView must
        // cancel it explicitly.
        job = lifecycleScope.launchWhenStarted {
            manageFlow()
        }
        Timber.d("是否可用==" + canUse())
    }

    /**
     * Builds the tabs synchronously; tag and flow wiring start once the lifecycle reaches STARTED.
     */
    fun startGame() {
        Timber.d("进入主页面")
        jobN = lifecycleScope.launchWhenStarted {
            Timber.d("LoginFragment===加载数据")
            initTag()
            initListener()
        }
        jobGame = lifecycleScope.launchWhenStarted {
            initFlow()
        }
        initView()
    }

    private fun initView() {
        // In the sameContentNoMoney case the loading view, hint and box are all hidden; otherwise
        // the loading view appears only on first entry, and the hint hides after the task was
        // clicked.
        if (FunctionSingle.instance.function.sameContentNoMoney()) {
            Ui.hide(mBinding.viewLoad,mBinding.tvHint,mBinding.lottieBox,mBinding.tvBox)
        } else {
            if (BusLocalData.fistComming) {
                Ui.show(mBinding.viewLoad)
            }
            if (BusLocalData.hasClickTask) Ui.hide(mBinding.tvHint)
        }
        //1.首页，2.推荐，3.历史，4.任务，5我的
        fragments.clear()
        // Three layouts: noNetIncome gives two tabs (Zjl, Mine), sameContentNoMoney gives two
        // (DJMain2, Mine), and otherwise there are five tabs in the order home, recommend,
        // history, task, mine.
        if (FunctionSingle.instance.function.noNetIncome()) {
            Ui.hide(mBinding.lottieBox, mBinding.tvBox, mBinding.tvHint, mBinding.viewLoad)
            fragments.add(ZjlFragment.newInstance())
            fragments.add(MinePageFragment.newInstance())
        } else if (FunctionSingle.instance.function.sameContentNoMoney()) {
            fragments.add(DJMain2Fragment.newInstance())
            fragments.add(MinePageFragment.newInstance())
        } else {
            fragments.add(DJMain2Fragment.newInstance())
            fragments.add(DjRecommendFragment.newInstance())
            fragments.add(DjHistoryFragment.newInstance())
            fragments.add(TaskFragment.newInstance())
            fragments.add(MinePageFragment.newInstance())
        }
        mFragmentAdapter = MainFragmentAdapter(this, fragments)
        with(mBinding.viewPager2) {
            adapter = mFragmentAdapter
        }
        //tab预加载个数
        mBinding.viewPager2.offscreenPageLimit = fragments.size
        // Swiping is disabled; pages change only through tab taps.
        mBinding.viewPager2.isUserInputEnabled = false
        // Each tab inflates tab_layout and takes its name and icon from the page at the same
        // index.
        TabLayoutMediator(mBinding.tbLayout, mBinding.viewPager2) { tab, i ->
            tab.setCustomView(R.layout.tab_layout)
            val tvName = tab.customView?.findViewById<TextView>(R.id.tv_name)
            val ivIcon = tab.customView?.findViewById<ImageView>(R.id.iv_icon)
            tvName?.text = fragments[i].pageTabName()
            ivIcon?.setImageResource(fragments[i].pageTabResource())
        }.attach()
        mBinding.tbLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.e(TAG, "onTabSelected=" + tab?.position)
                mainViewModel.playBtnClick()
                tab?.let {
                    // Marks only the chosen tab's name and icon as selected and clears all others,
                    // so selector drawables and colors follow the tab.
                    for (i in 0 until fragments.size) {
                        val view1 = mBinding.tbLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_name)
                        val view2 = mBinding.tbLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.iv_icon)
                        view1?.isSelected = it.position == i
                        view2?.isSelected = it.position == i
                    }
                    //选中事件
                    mainViewModel.tabPageSelect.value = it.position
                    //选择下方tab颜色
                    val colorPitmap =
                        if (FunctionSingle.instance.function.noNetIncome() || it.position != 1) {
                        Color.parseColor("#ffffff")
                    } else Color.parseColor("#000000")
                    mBinding.tbLayout.setBackgroundColor(colorPitmap)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                mainViewModel.playBtnClick()
                tab?.let {
                    // The event is sent only if either flag of the pair is false. Setting the pair
                    // to (true, true) stops repeated taps from resending it until something resets
                    // a flag.
                    if (it.position == 0) {//主页
                        if (!mainViewModel.homePageScrollTop.value.first || !mainViewModel.homePageScrollTop.value.second) {
                            sendTag("EVENT_HOMEPAGE_TOP")
                            mainViewModel.homePageScrollTop.value = Pair(true, true)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initTag() {
        receiveTag(arrayOf("event_http_no_net")) {
        }
        receiveTag(arrayOf("EVENT_BTN_CLICK")) {
            mainViewModel.playBtnClick()
        }
        receiveTag(arrayOf("EVNT_BOX_CALL")) {
            boxGo()
        }
        // Clearing fistComming means a later initView no longer shows the loading view.
        receiveTag(arrayOf("EVENT_LOAD_FINISH")) {
            Ui.hide(mBinding.viewLoad)
            BusLocalData.fistComming = false
        }
    }

    private fun initListener() {
        mBinding.lottieBox.clickWithTrigger {
            mainViewModel.playBtnClick()
            boxGo()
        }
    }

    /**
     * Three outcomes: no box data does nothing, a running countdown shows a toast with the
     * remaining time, and remaining uses (sub > 0) open the reward popup.
     */
    private fun boxGo() {
        if (null == mainViewModel.boxFlow.value) return
        if (mainViewModel.boxFlow.value!!.userDownTime > 0) {
            Toast.show(timeTS + getString(R.string.str_box_time))
        } else if (mainViewModel.boxFlow.value!!.sub > 0) {
            mainViewModel.gameMessageValue.value?.boxValueRange?.let { it ->//随机宝箱金额
                val rangeLong = Random.nextLong(it[0], 1 + it[1])
                DJPop.boxRewardPop(mActivity, rangeLong) {
                    boxLookVideo(it)
                }
            }
        }
    }

    private fun boxLookVideo(popup: Popup) {//宝箱看视频
        // The ad callback reports the view to the view model under "box". On failure, the popup is
        // dismissed and the box view is hidden.
        AdVideo.with(mActivity, "宝箱奖励", 0, Pos.VIDEO_TASK_VIDEO_OTHER) { gdtAdInfo ->
                mainViewModel.lookVideoPush(gdtAdInfo,
                    "box",
                    success = {
                        boxLookVideoReward(popup, this@MainFragment, it)
                    },
                    failCall = {
                        popup.dismiss()
                        Ui.setVis(false, mBinding.lottieBox)
                    })
            }
            .setSkipCall {
                Toast.show(mActivity.resources.getString(R.string.str_skip_video))
            }
            .setTimeIllegalCall {

            }
            .errorCall {
            }
            .load("")
    }

    private suspend fun initFlow() {
        // supervisorScope keeps one failing collector from cancelling the other three.
        supervisorScope {
            launch {
                //游戏信息
                mainViewModel.gameMessageValue.collect {
                    mainViewModel.boxFlow.value?.let { box -> manageBox(box) }
                }
            }
            launch {
                mainViewModel.boxFlow.collect {
                    it?.let { manageBox(it) }
                }
            }
            launch {
                // 切换tab时按页面决定宝箱是否显示
                collectTabPageSelect()
            }
            launch {
                collectHomePageScrollTop()
            }

        }
    }

    /**
     * Visibility depends on the currently selected tab. A positive userDownTime stops the
     * animation at frame 0 and starts the timer; otherwise the animation plays and the hint text
     * is shown. With sub <= 0 the box is hidden.
     */
    fun manageBox(boxDetail: BoxDetail) {
        Timber.d("宝箱剩余次数=${boxDetail.sub}}")
        if (boxDetail.sub > 0) {
            if (noShowBox(mainViewModel.tabPageSelect.value)) {
                Ui.hide(mBinding.tvBox, mBinding.lottieBox)
            } else {
                Ui.show(mBinding.tvBox, mBinding.lottieBox)
            }
            if (boxDetail.userDownTime > 0) {//倒计时
                mBinding.lottieBox.cancelAnimation()
                mBinding.lottieBox.progress = 0f
                showDownBoxDownTime(boxDetail)
            } else {
                // Guard avoids restarting the animation each time manageBox is called again.
                if (!mBinding.lottieBox.isAnimating) {
                    mBinding.lottieBox.playAnimation()
                }
                mBinding.tvBox.text = mActivity.getString(R.string.str_box_hint)
            }
        } else {
            mBinding.lottieBox.cancelAnimation()
            Ui.hide(mBinding.tvBox, mBinding.lottieBox)
        }
    }

    fun noShowBox(it: Int): Boolean {//不展示宝箱的页面
        // Compares against positions supplied by the view model, so those positions must match the
        // fragments order built in initView.
        return it == mainViewModel.getTaskPageNum() || it == mainViewModel.getMinePageNum() || it == mainViewModel.getRecommendNum()
    }

    private fun showDownBoxDownTime(boxDetail: BoxDetail) {//宝箱倒计时
        boxDown?.cancel()
        // userDownTime is in seconds; e.g. 90 gives a 90000 ms timer that ticks once per second
        // with formatted text.
        boxDown = object : CountDownTimer(boxDetail.userDownTime * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timeTS = I18nCalendar.timeMS(millisUntilFinished)
                mBinding.tvBox.text = timeTS
            }

            override fun onFinish() {
                boxDown = null
                // copy(0) sets BoxDetail's first constructor property to 0, and the result is
                // written back to boxFlow for its collector to pick up.
                mainViewModel.boxFlow.value = mainViewModel.boxFlow.value?.copy(0)
            }
        }
        boxDown?.start()
    }

    override fun handleBack() {
        super.handleBack()
        // After the base handling, a MainActivity host is asked to finish via tryFinish.
        if (mActivity is MainActivity) {
            (mActivity as MainActivity).tryFinish()
        }
    }

    override fun onDestroyView() {
        // Cancels the goPage collector and the tag/listener job before the view is torn down.
        job?.cancel()
        jobN?.cancel()
        super.onDestroyView()
        Timber.d("onDestroyView")
    }

    private suspend fun manageFlow() {
        supervisorScope {
            launch {
                collectGoPage()
            }
        }
    }

    fun canUse(): Boolean {
        Timber.d("是否可用===" + mainViewModel.goPageFlow.value + "===" + (FragmentExp.findNavControllerSafely(
            this, fragmentId()
        )?.currentDestination?.id == R.id.mainFragment))
        // True only when goPageFlow is 0 or 1 and the nav controller is at mainFragment; a missing
        // nav controller yields null, which fails the comparison and returns false.
        return ((mainViewModel.goPageFlow.value == 0 || mainViewModel.goPageFlow.value == 1) && FragmentExp.findNavControllerSafely(
            this, fragmentId()
        )?.currentDestination?.id == R.id.mainFragment)
    }

    override fun pageShow() {
        super.pageShow()
        Timber.d("pageShow")
        // Reapplies the status bar setup with dark icons each time this page is shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).statusBarDarkFont(true).init()
        // Forwards visibility to each child page.
        for (fragment in fragments) {
            if (fragment is BasePageFragment<*>) {
                fragment.pageShow()
            }
        }
    }

    override fun pageHide() {
        super.pageHide()
        Timber.d("pageHide")
        for (fragment in fragments) {
            if (fragment is BasePageFragment<*>) {
                fragment.pageHide()
            }
        }
    }

    override fun fragmentId(): Int = R.id.mainFragment

    override fun setPageName(): String = "主页"
}
