/*
 * Shows the task tab: a pull-to-refresh list of daily tasks, a seven-day sign-in strip and red-bag
 * reward animations. On view creation the adapter, its callbacks and, once started, the
 * long-running collectors are set up. Each resume calls refreshData, whose collector rewrites the
 * sign strip and refills the shared task list in place. A timer flow drives mangeDownTime, which
 * ticks cooldowns on that list and reloads when one expires. Task taps, box events and ad videos
 * go through the two view models and DJPop, whose static reward totals goDoubleVIdeos accumulates;
 * box awards and the doubling popup end in animRbReward followed by a reload.
 */
package com.yt.hjsk.aext.ui.task

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.base.bus.channel.receiveEvent
import com.android.base.bus.channel.receiveTag
import com.android.base.expend.FragmentExp
import com.android.base.expend.MView
import com.android.base.helper.I18nCalendar
import com.android.base.helper.Toast
import com.android.base.helper.hide
import com.android.base.helper.show
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.yt.hjsk.R
import com.yt.hjsk.aext.net.model.TaskInfoData
import com.yt.hjsk.aext.net.model.TaskResult
import com.yt.hjsk.aext.pop.DJPop
import com.yt.hjsk.aext.ui.task.taskadapter.TaskPage2Adapter
import com.yt.hjsk.aext.ui.withdraw.collectAutoCash
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.databinding.FragmentDailyTaskBinding
import com.yt.hjsk.middleads.base.AdVideo
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.ui.main.MainFragmentDirections
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import com.yt.hjsk.normalbus.ui.main.data.BoxReward
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import timber.log.Timber
import unnamed.LookVideoModel

class TaskFragment : BasePageFragment<FragmentDailyTaskBinding>() {

    companion object {
        fun newInstance(): TaskFragment {
            return TaskFragment()
        }
    }

    val pageViewModel by viewModels<TaskViewModel>()
    /**
     * Shared with the activity, so tabPageSelect and goldAmountFlow are the same values the other
     * tabs read and write, while pageViewModel lives only as long as this fragment.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Holds only the manageFlow collectors so onDestroyView can cancel them; the tag receivers
     * launched beside them are not tracked here.
     */
    private var flowJob: Job? = null

    var signDay = 0 //签到天数 0 未签到 3 签到了3天 (as of the last list that found today unsigned)
    /**
     * The adapter was built on this very list object, so each load must clear and refill it rather
     * than swap it; mangeDownTime also changes its items in place.
     */
    val list = ArrayList<TaskInfoData>()
    val taskPageAdapter = TaskPage2Adapter(list)

    private fun initAdapter() {
        mBinding.smartRefresh.setEnableLoadMore(false)
        mBinding.smartRefresh.setEnableOverScrollBounce(true)
        mBinding.smartRefresh.setEnableOverScrollDrag(true)
        // A pull-down gesture reloads through the same path as onResume.
        mBinding.smartRefresh.setOnRefreshListener {
            refreshData()
        }
        initAdapterListener()
        val manage by lazy { LinearLayoutManager(mActivity) }
        with(mBinding.recycler) {
            // With no item animator, the per-second countdown updates redraw their rows without a
            // change animation.
            itemAnimator = null
            layoutManager = manage
            adapter = taskPageAdapter
        }
        // The collectors run only while the fragment is at least started, and the job is kept so
        // onDestroyView can cancel it.
        flowJob = lifecycleScope.launchWhenStarted {
            manageFlow()
        }
        lifecycleScope.launchWhenStarted {
            initTag()
            initListener()
        }
    }

    private fun initListener() {
        with(MView) {
            mBinding.tvGoTx.clickWithTrigger(animator = false) {
                val directions =
                    MainFragmentDirections.actionMainFragmentToWithdrawFragment()
                // The controller is looked up by fragmentId(), the main fragment; the null-safe
                // call makes the tap do nothing when none is found.
                FragmentExp.findNavControllerSafely(this@TaskFragment, fragmentId())?.navigate(directions)
            }
        }
    }

    private fun initTag() {
        receiveTag("EVNT_BOX_CALL_BACK") {
            // Box events arrive whichever tab is showing, so only the task tab, whose index is
            // pageNumber(), reloads.
            if (mainViewModel.tabPageSelect.value == pageNumber()) {
                refreshData()
            }
        }
        receiveEvent<BoxReward>("EVENT_BOX_AWARD") {
            Timber.d("宝箱奖励")
            if (mainViewModel.tabPageSelect.value == pageNumber()) {
                // The reload waits until the red-bag fly animation has finished.
                animRbReward(it.redbag) {
                    refreshData()
                }
            }
        }
    }

    private fun initAdapterListener() {
        with(taskPageAdapter) {
            videoCall = {
                goLookVide()
            }
            goHomeCall = {
                //跳首页
                mainViewModel.goPageHome()
            }
            boxCall = InitAdapterBoxCall
            clickCall = {
                manageNormal(it)
            }
        }
    }

    private fun goLookVide() {
        // The watch is reported through lookVideoPush only once the ad supplies outId, tagged with
        // the "task" source.
        AdVideo.with(
            mActivity,
            "任务看广告",
            0,
            Pos.VIDEO_TASK_VIDEO_OTHER
        ) { outId ->
            mainViewModel.lookVideoPush(
                outId,
                "task",
                true,
                true,
                LookVideoFailedToast,
                {
                    // The reward pop of the task video; its button animates the red bag and sets the
                    // totals.
                    handleLookVideoResult(it)
                }
            )
        }.setSkipCall {
            // The time-illegal and error callbacks below are left empty, so those outcomes show
            // nothing on this page.
            Toast.show(mActivity.resources.getString(R.string.str_skip_video))
        }.setTimeIllegalCall {}
            .errorCall {}
            .load("")
    }

    /**
     * A popup appears only when the reward status is true. Its video button starts the doubling
     * videos; its other exit plays the reward animation, then sets the total and refreshes.
     */
    private fun manageNormal(task: TaskInfoData) {
        /**
         * 普通任务的点击事件
         */
        pageViewModel.rewardTask(task.id, {}) {
            if (it.status) {
                DJPop.doubleRewardPop(mActivity, it.amount, 0L, VideoAdLauncher(this), RewardAnimStarter(this, it))
            }
        }
    }

    /**
     * Acts only when the red-bag result succeeded. DJPop's totals take curTotal while the temp
     * values accumulate, e.g. tempRedbagValue 100 plus amount 50 gives 150, and tempDoubleNums
     * drops by one. One exit of the popup opens happyReceivePop with the accumulated red bag and
     * gold; the other plays animRbReward with the accumulated red bag before its refresh action.
     */
    internal fun goDoubleVIdeos(data: LookVideoModel) {
        if (data.redBagDetail.status) {
            DJPop.totalRedbagValue = data.redBagDetail.curTotal
            DJPop.tempRedbagValue += data.redBagDetail.amount
            DJPop.tempDoubleNums--
            DJPop.totalGoldValue = data.moneyDetail.curTotal
            DJPop.tempGoldValue += data.moneyDetail.amount
            DJPop.doubleVideosRewardPop(
                mActivity,
                {
                    DJPop.happyReceivePop(
                        mActivity,
                        DJPop.tempRedbagValue,
                        6,
                        GoDoubleVideosPlayAction(this),
                        GoDoubleVideosFirstRefresh(this),
                        gold = DJPop.tempGoldValue
                    )
                }, {
                    animRbReward(DJPop.tempRedbagValue, GoDoubleVideosSecondRefresh(this))
                })
        }
    }

    /**
     * The shared gold total is replaced only for a successful, positive reward; a zero or failed
     * reward leaves the shown total unchanged.
     */
    internal fun changeGoldNum(gold: LookVideoModel.MoneyDetail) {
        if (gold.status && gold.amount > 0L) {
            mainViewModel.goldAmountFlow.value = gold.curTotal
        }
    }

    /**
     * Plays the full-page lottie and, 600 ms later, the reward sound and the red-bag fly animation
     * toward ivIconJb; animaFinish runs when that second animation completes, not when the lottie
     * ends.
     */
    internal fun animRbReward(num: Long, animaFinish: () -> Unit) {
        mBinding.lottieRb.show()
        mBinding.lottieRb.playAnimation()
        mBinding.lottieRb.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mBinding.lottieRb.hide()
                // The listener removes itself so repeated calls don't stack listeners on the same
                // view.
                mBinding.lottieRb.removeAnimatorListener(this)
            }
        })
        mBinding.rewardAnimatr.postDelayed({
            mainViewModel.rewardMusic()
            mBinding.rewardAnimatr.startRedbagAnimator(mBinding.ivIconJb) {
                Timber.d("红包动画完成了=")
                animaFinish()
            }
        }, 600L)
    }

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        s: Bundle?
    ): FragmentDailyTaskBinding {
        return FragmentDailyTaskBinding.inflate(inflater, container, false)
    }

    /**
     * The destination id that initListener uses to find the navigation controller.
     */
    override fun fragmentId(): Int = R.id.mainFragment

    override fun pageTabName(): String = "赚钱"

    /**
     * This value must match the index published in tabPageSelect, or the tab's events never
     * fire.
     */
    override fun pageNumber(): Int = 3

    override fun pageTabResource(): Int = R.drawable.selector_tab_task

    override fun onPageCreate() {
    }

    override fun onViewMCreated(view: View, bundle: Bundle?) {
        // Back presses are not intercepted by this page's callback.
        mBackPressedCallback.isEnabled = false
        initAdapter()
        manageUpdate()
        // The reward animator view is made visible up front so animRbReward can run on it later.
        mBinding.rewardAnimatr.show()
    }

    override fun pageShow() {
        super.pageShow()
    }

    override fun setPageName(): String {
        return "任务页面"
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(mActivity).hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarDarkFont(true)
            .init()
        // Entering the tab resumes this page, so the list loads once here (a second load raced
        // the sign-in and sent it twice).
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the manageFlow collectors together with the view, since they write into mBinding.
        flowJob?.cancel()
    }

    internal fun refreshData() {
        // Each call launches a collector in lifecycleScope; every emission ends the
        // pull-to-refresh spinner and re-renders through manageTask.
        pageViewModel.taskListFlow.onEach {
            mBinding.smartRefresh.finishRefresh()
            manageTask(it)
        }.launchIn(lifecycleScope)
    }

    private fun manageTask(data: TaskResult) {
        manageSign(data)
        // Cleared and refilled in place because the adapter holds this same list;
        // notifyDataSetChanged then redraws every row.
        this@TaskFragment.list.clear()
        this@TaskFragment.list.addAll(data.taskDailyList)
        this@TaskFragment.taskPageAdapter.notifyDataSetChanged()
        Timber.d("任务倒计时==" + pageViewModel.maxDownTime)
        pageViewModel.downTimeSwitchFlow.value = pageViewModel.maxDownTime
    }

    private fun manageSign(data: TaskResult) {
        val sign = data.signDetail
        // When today is not yet signed, the sign switch is raised as soon as data loads, without
        // waiting for a tap. signDay is the count before today's sign, so a list loaded after the
        // sign leaves it and the popup names the day signed (signDay + 1).
        if (!sign.isSignDaily) {
            signDay = sign.day
            pageViewModel.signSwitch.value = true
        }
        mBinding.tvSignInfo.text = "已签" + sign.day + "/7天"
        val conf = sign.awardConf
        // Labels are written only for a seven-entry award list, and only its first six values; any
        // other size keeps the labels' previous text.
        if (conf.size == 7) {
            mBinding.tvSign1.text = "" + conf[0].toInt()
            mBinding.tvSign2.text = "" + conf[1].toInt()
            mBinding.tvSign3.text = "" + conf[2].toInt()
            mBinding.tvSign4.text = "" + conf[3].toInt()
            mBinding.tvSign5.text = "" + conf[4].toInt()
            mBinding.tvSign6.text = "" + conf[5].toInt()
        }
        // For sign.day 3, days one to three are selected and take the first colour below while
        // days four to seven take the second; the seventh day has only its colour set here.
        mBinding.tvSign1.isSelected = sign.day >= 1
        mBinding.tvSign2.isSelected = sign.day >= 2
        mBinding.tvSign3.isSelected = sign.day >= 3
        mBinding.tvSign4.isSelected = sign.day >= 4
        mBinding.tvSign5.isSelected = sign.day >= 5
        mBinding.tvSign6.isSelected = sign.day >= 6

        mBinding.tvDay1.setTextColor(if (sign.day >= 1) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
        mBinding.tvDay2.setTextColor(if (sign.day >= 2) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
        mBinding.tvDay3.setTextColor(if (sign.day >= 3) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
        mBinding.tvDay4.setTextColor(if (sign.day >= 4) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
        mBinding.tvDay5.setTextColor(if (sign.day >= 5) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
        mBinding.tvDay6.setTextColor(if (sign.day >= 6) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))
        mBinding.tvDay7.setTextColor(if (sign.day >= 7) Color.parseColor("#C6C6C6") else Color.parseColor("#666666"))

        with(MView) {
            // Each handler closes over the sign of the load that set it, so once a load reports
            // today signed, its handlers no longer raise the switch.
            mBinding.tvSign1.clickWithTrigger(animator = false) {
                if (!sign.isSignDaily) pageViewModel.signSwitch.value = true
            }
            mBinding.tvSign2.clickWithTrigger(animator = false) {
                if (!sign.isSignDaily) pageViewModel.signSwitch.value = true
            }
            mBinding.tvSign3.clickWithTrigger(animator = false) {
                if (!sign.isSignDaily) pageViewModel.signSwitch.value = true
            }
            mBinding.tvSign4.clickWithTrigger(animator = false) {
                if (!sign.isSignDaily) pageViewModel.signSwitch.value = true
            }
            mBinding.tvSign5.clickWithTrigger(animator = false) {
                if (!sign.isSignDaily) pageViewModel.signSwitch.value = true
            }
            mBinding.tvSign6.clickWithTrigger(animator = false) {
                if (!sign.isSignDaily) pageViewModel.signSwitch.value = true
            }
            mBinding.ivSign7.clickWithTrigger(animator = false) {
                if (!sign.isSignDaily) pageViewModel.signSwitch.value = true
            }
        }
    }

    private suspend fun manageFlow() {
        // supervisorScope keeps one collector's failure from cancelling the others, and it
        // suspends until all four end, which keeps flowJob active meanwhile.
        supervisorScope {
            launch {
                // Each timer emission ticks every cooldown once.
                pageViewModel.timeValueFlow.collect {
                    mangeDownTime()
                }
            }
            launch {
                SignFlowCollector(this@TaskFragment).collect()
            }
            launch { collectRedBagAmount() }
            launch { mainViewModel.collectAutoCash(mActivity) }
        }
    }

    /**
     * Only type 1 tasks count down, in seconds. A value of 2 becomes 1 and its row redraws with
     * the 1000 ms text through the count_down_time payload; 0 becomes -1, which skips the text and
     * reloads the list. A task already at -1 fails the first check, so each expiry reloads only
     * once.
     */
    internal fun mangeDownTime() {
        list.forEachIndexed { index, data ->
            if (data.type == 1) {
                if (data.coolDownTime >= 0) {
                    data.coolDownTime -= 1
                    if (data.coolDownTime >= 0) {
                        data.downTime = I18nCalendar.timeMS(data.coolDownTime * 1000L)
                        taskPageAdapter.notifyItemChanged(index, "count_down_time")
                    }
                    if (data.coolDownTime == -1) {
                        refreshData()
                    }
                }
            }
        }
    }

    private fun manageUpdate() {

    }
}
