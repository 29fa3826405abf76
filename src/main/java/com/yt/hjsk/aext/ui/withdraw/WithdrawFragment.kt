/*
 * Shows a withdraw page with two grids of withdraw options, one for the red-bag balance and one
 * for the gold balance, and turns a tap on an option into a withdraw request. Collectors started
 * in manageFlow read the view model's flows, and manageShow refills both lists, restores a
 * selection and syncs the balances into the shared MainViewModel. A selected red-bag option drives
 * mangeCashDesc, which checks its unlock conditions in a fixed order and shows the first unmet one
 * with a progress bar. Each withdraw button, or a second tap on the option already selected,
 * pushes that option into btnFlowSwitch.
 */
package com.yt.hjsk.aext.ui.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.android.base.bus.channel.receiveEvent
import com.android.base.bus.channel.receiveTag
import com.android.base.bus.channel.sendEvent
import com.android.base.expend.FragmentExp
import com.android.base.expend.MView.clickWithTrigger
import com.android.base.helper.SpanUtils
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.android.base.utils.Str
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.yt.hjsk.R
import com.yt.hjsk.aext.const_.ColorConst
import com.yt.hjsk.aext.net.model.VmBarrage
import com.yt.hjsk.aext.pop.DJPop
import com.yt.hjsk.aext.ui.withdraw.adapter.WithdrawPageAdapter
import com.yt.hjsk.aext.ui.withdraw.data.WeChatWithdraw
import com.yt.hjsk.aext.ui.withdraw.data.WithdrawData
import com.yt.hjsk.databinding.FragmentWithdrawBinding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber

class WithdrawFragment : BasePageFragment<FragmentWithdrawBinding>() {
    private val args: WithdrawFragmentArgs by navArgs()

    internal val pageViewModel: WithdrawViewModel by viewModels()
    internal val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Backing lists for the two grids. manageShow clears and refills them in place, and items are
     * indexed by their own viewIndex, so viewIndex must match the item's position in its list.
     */
    val mList: MutableList<WeChatWithdraw> = mutableListOf()
    val mListGold: MutableList<WeChatWithdraw> = mutableListOf()
    private var lastSelectCash: WeChatWithdraw? = null  //红包钱
    private var lastSelectCashMoney: WeChatWithdraw? = null // 金币
    /**
     * Each adapter is built over the matching list above, so the lists must be changed only
     * through manageShow followed by a notify call.
     */
    private val adapter = WithdrawPageAdapter(mList)
    private val adapterGold = WithdrawPageAdapter(mListGold)

    override fun handleBack() {
        super.handleBack()
        // The nav controller lookup may return null, and then back does nothing beyond the base
        // handling.
        FragmentExp.findNavControllerSafely(this, fragmentId())?.navigateUp()
    }

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        s: Bundle?
    ): FragmentWithdrawBinding {
        return FragmentWithdrawBinding.inflate(inflater, container, false)
    }


    override fun onViewMCreated(view: View, bundle: Bundle?) {
        args.type
        // launchWhenStarted defers setup until the view lifecycle is at least STARTED and pauses
        // the block below that state. The listeners and adapters are therefore only bound once the
        // page is shown.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            Timber.d("onViewMCreated")
            initTag()
            initListener()
            initAdapter()
        }

        // manageFlow runs in its own coroutine because it suspends for as long as its collectors
        // live, so it would otherwise block the setup above.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            manageFlow()
        }
        // The description text depends on the locked flag, which is read once when the view is
        // created.
        mBinding.tvShuoming.text = if (AppInfoData.locked) {
            mActivity.getString(R.string.str_withdraw_des_locked)
        } else {
            mActivity.getString(R.string.str_withdraw_des)
        }

        mainViewModel.pushCashTime()

    }

    /**
     * The fragment instance can outlive its view, so without this flag a recreated view would
     * register the bus receivers a second time.
     */
    private var tagsReceived = false

    private fun initTag() {
        if (tagsReceived) return
        tagsReceived = true
        val tags = arrayOf("event_http_yb")
        // On this event the main view model's popup hook runs, then an error popup with code 4 is
        // shown, and its callback leaves the page.
        receiveEvent<String>(*tags) {
            mainViewModel.openPop()
            DJPop.showErorInt(mActivity, 4, "") {
                FragmentExp.findNavControllerSafely(this@WithdrawFragment, fragmentId())?.navigateUp()
            }
        }
        receiveTag("EVENT_UPDATE_CASH") {
            // The refresh is requested only while the fragment is visible. Otherwise pageShowAfter
            // reloads when the page comes back.
            if (isVisible) {
                pageViewModel.cashListSwitch.value = true
            }

        }
    }

    override fun pageShowAfter() {
        super.pageShowAfter()
        Timber.d(TAG, "pageShowAfter")
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .init()
        pageViewModel.cashListSwitch.value = true  //切换fragment时刷新数据
    }


    override fun pageHideAfter() {
        super.pageHideAfter()
        Timber.d(TAG, "pageHideAfter")
    }

    private fun initAdapter() {
        adapter.click = {
            Timber.d("点击事件: ${it.viewIndex}")
            selectItemRedbag(it)
        }
        // Both grids use three columns.
        mBinding.recyclerList.layoutManager = GridLayoutManager(mActivity, 3)
        mBinding.recyclerList.adapter = adapter


        adapterGold.click = {
            Timber.d("点击事件: ${it.viewIndex}")
            selectItemMoney(it)
        }
        mBinding.recyclerListGold.layoutManager = GridLayoutManager(mActivity, 3)
        mBinding.recyclerListGold.adapter = adapterGold
    }

    private var canBottom = true   // 只触发一次就足够了
    private fun scrollBottom() {
        // The scroll to the bottom applies only when the page was opened with type 1, and only
        // once per fragment instance, even though manageShow calls this on every reload.
        if (args.type == 1 && canBottom) { //滚动到底部
            canBottom = false
            // The scroll is posted so that it runs after the freshly notified lists have been laid
            // out.
            mBinding.nestedScroll.post {
                mBinding.nestedScroll.fullScroll(View.FOCUS_DOWN)
            }
        }
    }


    private suspend fun manageFlow() {
        // supervisorScope keeps one failing collector from cancelling the others. The call returns
        // only when every child has finished.
        supervisorScope {
            launch { collectCashList() }

            // When the limit data changes, the description of the currently selected red-bag
            // option is redrawn with the new values.
            launch { pageViewModel.cashLimitRedbag.collect { lastSelectCash?.let { cash -> mangeCashDesc(cash) } } }

            // A failed check shows its message; a passed one withdraws, and the success popup's
            // button applies the result, plays the barrage and reloads the list.
            launch { collectErrorType() }

            launch { collectWithdrawFlow() }

            launch { collectRedBagAmount() }

            launch { collectGoldAmount() }

            launch { collectBigRedbag() }
        }
    }


    /**
     * The amount arrives in the smallest unit, and the integer division drops the remainder, so
     * 250 becomes 2.
     */
    internal fun playBarrageSelf(cash: Long) {
        val barrage = VmBarrage.Barrage()
        barrage.avatar = UserData.photoUrl
        barrage.name = UserData.nickNameT
        barrage.cash = cash / 100
        sendEvent(barrage)
    }


    internal fun manageShow(withdrawData: WithdrawData) {
        // The balances are pushed into the activity-scoped view model so that other screens
        // sharing it see them.
        mainViewModel.redBagAmountFlow.value = withdrawData.redBagList.redBag
        mainViewModel.goldAmountFlow.value = withdrawData.moneyList.money
        val mlist = withdrawData.redBagList.weChatWithdrawList
        mList.clear()
        mList.addAll(mlist)
        adapter.notifyDataSetChanged()
        if (mlist.isNotEmpty()) {
            // The first red-bag option not yet submitted is selected. If every option is
            // submitted, the previous selection stays as it is.
            mlist.firstOrNull { !it.submit }?.let { selectItemRedbag(it) }
        }

        val mlistGold = withdrawData.moneyList.moneyList
        mListGold.clear()
        mListGold.addAll(mlistGold)
        adapterGold.notifyDataSetChanged()
        // The gold grid checks only the first option and selects it only when it is not submitted.
        if (mlistGold.isNotEmpty() && !mlistGold[0].submit) {
            selectItemMoney(mlistGold[0])
        }
        scrollBottom()
    }


    private fun initListener() {
        Ui.autoStatuBarUi(mBinding.icBack )
        // The customer-service icon is shown only when a URL is configured. Its click handler is
        // bound either way.
        if (Str.notEmpty(BusConfData.kfUrl)) {
            Ui.show(mBinding.ivKf)
        }
        mBinding.ivKf.clickWithTrigger {
            val action =
                WithdrawFragmentDirections.actionWithdrawFragmentToWithdrawKfFragment()
            FragmentExp.findNavControllerSafely(this, fragmentId())?.navigate(action)

        }
        mBinding.icBack.clickWithTrigger {
            FragmentExp.findNavControllerSafely(this, fragmentId())?.navigateUp()
        }
        // Nothing happens until an option is selected, because lastSelectCash stays null before
        // that.
        mBinding.tvBtn.clickWithTrigger {
            Timber.d("点击提现按钮=$lastSelectCash")
            lastSelectCash?.also {
                pageViewModel.btnFlowSwitch.value = it
            }
        }

        mBinding.tvBtnGold.clickWithTrigger {
            // The gold button shares btnFlowSwitch with the red-bag button, so one withdraw path
            // serves both grids.
            lastSelectCashMoney?.also {
                pageViewModel.btnFlowSwitch.value = it
            }
        }
        mBinding.tvHistory.clickWithTrigger {
            val action =
                WithdrawFragmentDirections.actionWithdrawFragmentToQwWithdrawHistoryFragment()
            FragmentExp.findNavControllerSafely(this, fragmentId())?.navigate(action)
        }

        mBinding.includeDesc.btnInfo.clickWithTrigger {
            // The popup reads the current snapshot of the limit data. It passes the active level
            // and a copy of the level table as a new mutable list.
            val data = pageViewModel.cashLimitRedbag.value
            DJPop.showCashLeveInfo(
                mActivity,
                data.activeDetail.curLevel,
                data.levelConf.toMutableList()
            )

        }
        // An autoAb value of 1 hides the auto-withdraw row. Any other value, including null data,
        // shows it.
        if (mainViewModel.gameMessageValue.value?.autoAb == 1) {
            Ui.hide(mBinding.clKg)
        } else {
            Ui.show(mBinding.clKg)
        }

        // An optionType of 0 means auto-withdraw is on. This matches the 0 or 1 value sent by the
        // listener below.
        mBinding.switchAuto.isChecked = mainViewModel.gameMessageValue.value?.optionType == 0

        mBinding.switchAuto.setOnCheckedChangeListener { buttonView, isChecked ->
            mainViewModel.pushSelectCash(if (isChecked) {
                0
            } else {
                1
            }) {
                mBinding.switchAuto.isChecked = isChecked
                AutoWithdrawToggle(isChecked, this)()
            }
        }

    }


    private fun selectItemRedbag(cash: WeChatWithdraw) {
        // A second tap on the option already selected acts like the withdraw button. The reset and
        // reselect below still run afterwards.
        if (cash === lastSelectCash && lastSelectCash != null) { //如果同一个有点击第二次
            pageViewModel.btnFlowSwitch.value = lastSelectCash

        }
        resetLastStateRedbag()
        // An option whose viewIndex is beyond the list is not marked or remembered, yet its
        // description is still drawn.
        if (mList.size > cash.viewIndex) { //只修改列表的状态
            mList[cash.viewIndex].selected = true  //选择了
            adapter.notifyItemChanged(cash.viewIndex)
            lastSelectCash = cash
        }
        mangeCashDesc(cash)


    }

    private fun resetLastStateRedbag() {
        // The old item is cleared both on the object itself and at its index in the list, so the
        // grid redraws that cell unselected.
        lastSelectCash?.let {
            it.selected = false
            if (mList.size > it.viewIndex) {
                mList[it.viewIndex].selected = false
                adapter.notifyItemChanged(it.viewIndex)
            }
        }
    }

    private fun selectItemMoney(cash: WeChatWithdraw) {
        // The gold grid follows the same rules as the red-bag selection but draws no condition
        // description.
        if (cash === lastSelectCashMoney && lastSelectCashMoney != null) {
            pageViewModel.btnFlowSwitch.value = lastSelectCashMoney
        }
        resetLastStateMoney()
        if (mListGold.size > cash.viewIndex) {
            mListGold[cash.viewIndex].selected = true
            adapterGold.notifyItemChanged(cash.viewIndex)
            lastSelectCashMoney = cash
        }

    }

    private fun resetLastStateMoney() {
        lastSelectCashMoney?.let {
            it.selected = false
            if (mListGold.size > it.viewIndex) {
                mListGold[it.viewIndex].selected = false
                adapterGold.notifyItemChanged(it.viewIndex)
            }
        }
    }

    /**
     * 显示失败情况
     */
    internal fun showFailToast(cash: WeChatWithdraw) {
        val cashOne = pageViewModel.cashLimitRedbag.value
        // Each error code builds its hint from the option's condition and the current limit data.
        // Codes other than 5 to 10 show nothing. For code 7, with videoNum 30 and a user video
        // count of 12, the toast says 18 are still missing.
        when (cash.errorType) {
            5 ->   Toast.show("第" + cash.condition.login + "天登录即可提现哦~")//时间
            6 ->Toast.show("追剧等级" + cash.condition.videoLevel + "级，当前是" + cashOne.shortVideoLevelDetail.curLevel + "级，再看" + (cashOne.shortVideoLevelDetail.targetVideo - cashOne.shortVideoLevelDetail.userVideoCount) + "集短剧可升级")
            7 ->Toast.show("累计观看" + cash.condition.videoNum + "个视频即可解锁，还差" + (cash.condition.videoNum - cashOne.activeDetail.userVideoCount) + "个") //次数
            8 ->Toast.show("累计登录" + cash.condition.sign + "天，每天观看" + cashOne.signCondition + "集短剧即可解锁，还差" + (cash.condition.sign - cashOne.signDays) + "天")//时间
            9 ->Toast.show("活跃度达到" + cash.condition.activityNum + "点即可提现，还差" + (cash.condition.activityNum - cashOne.activeDetail.curLevel) + "点")
            10 ->Toast.show(cash.condition.trips)
        }

    }


    private fun mangeCashDesc(cash: WeChatWithdraw) {
        // The bar falls back to 0 of 100 when no condition applies.
        val cashOne = pageViewModel.cashLimitRedbag.value
        var max = 100
        var progress = 0
        val spanUtils = SpanUtils.with(mBinding.includeDesc.tvHint1)
        Timber.d(TAG, "展示的条件==$cash==\n$cashOne")
        // Submitted options hide the condition panel. Other options show it and start with the
        // daily-episode hint hidden, which only the sign branch shows again.
        if (cash.submit) {
            Ui.hide(mBinding.includeDesc.clCashDesc)
        } else {
            Ui.show(mBinding.includeDesc.clCashDesc)
            Ui.hide(mBinding.includeDesc.tvHint2)
        }
        Ui.hide(mBinding.includeDesc.btnInfo)
        // The option's amount is multiplied by 100 before it is compared with redBag. For example,
        // an amount of 3 against a redBag of 250 gives 300 > 250, so the panel is hidden.
        if (cash.cash * 100 > cash.redBag) {   //提现金额不足
            Ui.hide(mBinding.includeDesc.clCashDesc)
        } else if (cash.condition.login > cashOne.userLogin) { // 累计登录天数不足
            val nextDay = "${cash.condition.login}天"
            val dailyVideo = "${cash.condition.login - cashOne.userLogin}天"
            progress = cashOne.userLogin
            max = cash.condition.login
            spanUtils.append("累计登录").append(nextDay).setForegroundColor(ColorConst.C_FF0000)
                .append("即可提现，还差").append(dailyVideo).setForegroundColor(ColorConst.C_FF0000)
        } else if (cash.condition.videoLevel > cashOne.shortVideoLevelDetail.curLevel) { // 追剧等级不足
            // Only the drama-level branch offers the level info button.
            Ui.show(mBinding.includeDesc.btnInfo)
            val nextLevelName = "${cash.condition.videoLevel}级"
            val curLevelName = "${cashOne.shortVideoLevelDetail.curLevel}级"
            max = cash.condition.videoLevel
            progress = cashOne.shortVideoLevelDetail.curLevel
            spanUtils.append("追剧等级").append(nextLevelName).setForegroundColor(ColorConst.C_FF0000)
                .append("，当前是").append(curLevelName).setForegroundColor(ColorConst.C_FF0000)
                .append("，再看")
                .append("${cashOne.shortVideoLevelDetail.targetVideo - cashOne.shortVideoLevelDetail.userVideoCount}集")
                .setForegroundColor(
                    ColorConst.C_FF0000
                ).append("短剧可升级")
        } else if (cash.condition.videoNum > cashOne.activeDetail.userVideoCount) {    // 累计观看视频数量不足
            val videoNum = "${cash.condition.videoNum}个"
            val dailyVideo = "${cash.condition.videoNum - cashOne.activeDetail.userVideoCount}个"
            max = cash.condition.videoNum
            progress = cashOne.activeDetail.userVideoCount
            spanUtils.append("累计观看").append(videoNum).setForegroundColor(ColorConst.C_FF0000)
                .append("视频即可解锁，还差").append(dailyVideo).setForegroundColor(
                    ColorConst.C_FF0000
                )
        } else if (cash.condition.sign > cashOne.signDays) {   //累计登录天数和每天视频数量不足
            val signText = "${cash.condition.sign}天"
            val signCondition = "${cashOne.signCondition}集"
            val dailyVideo = "${cash.condition.sign - cashOne.signDays}天"
            max = cash.condition.sign
            progress = cashOne.signDays
            spanUtils.append("累计登录").append(signText).setForegroundColor(ColorConst.C_FF0000)
                .append("，每天观看")
                .append(signCondition).setForegroundColor(
                    ColorConst.C_FF0000
                ).append("短剧即可解锁，还差").append(dailyVideo)
                .setForegroundColor(ColorConst.C_FF0000)
            // 显示今日观看集数
            mBinding.includeDesc.tvHint2.text = "【今日已观看集数】：${cashOne.userVideoDaily}集"
            Ui.show(mBinding.includeDesc.tvHint2)
        } else if (cash.condition.activityNum > cashOne.activeDetail.curLevel) {//  活跃度不足
            val redNum = "${cash.condition.activityNum}点"
            val diffNum = "${cash.condition.activityNum - cashOne.activeDetail.curLevel}点"
            max = cash.condition.activityNum
            progress = cashOne.activeDetail.curLevel
            spanUtils.append("活跃度达到").append(redNum).setForegroundColor(ColorConst.C_FF0000)
                .append("即可提现，还差").append(diffNum).setForegroundColor(ColorConst.C_FF0000)
        } else {
            Ui.hide(mBinding.includeDesc.clCashDesc)
        }

        // The styled hint is applied to tvHint1 only when create is called. The bar is then
        // updated whichever branch ran, including the branches that hide the panel.
        spanUtils.create()
        mBinding.includeDesc.shapeProgress.maxProgress = max
        mBinding.includeDesc.shapeProgress.progress = progress
        mBinding.includeDesc.tvProgress.text = "${progress}/${max}"

    }

    override fun fragmentId(): Int = R.id.withdrawFragment

    override fun setPageName(): String {
        return "提现页"
    }

    companion object {
        /**
         * The fragment is created with an empty arguments bundle.
         */
        fun newInstance(): WithdrawFragment {
            val args = Bundle()
            val fragment = WithdrawFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
