/*
 * Turns a refresh switch into a stream of withdrawal lists and turns taps on withdrawal items into
 * withdrawal requests after local eligibility checks. Setting cashListSwitch to true fetches the
 * list. Each response's limits are stored in cashLimitRedbag before the data reaches
 * WithdrawMappedFlow, and manageTag and withdrawFlow read those stored limits. A tapped item is
 * pushed into btnFlowSwitch. A failed check writes a code to the item's errorType and publishes
 * the item on errorTypeFlow. Only items whose errorType is 0 reach the mall withdraw call.
 */
package com.yt.hjsk.aext.ui.withdraw

import com.android.base.bus.viewmodel.BaseMViewModel
import com.yt.hjsk.aext.net.model.CashResult
import com.yt.hjsk.aext.ui.withdraw.data.CashLimit
import com.yt.hjsk.aext.ui.withdraw.data.WeChatWithdraw
import com.yt.hjsk.aext.ui.withdraw.data.WithdrawData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.utils.StrUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class WithdrawViewModel : BaseMViewModel() {
    private val apiRepository = WithdrawRepository()

    val cashLimitRedbag = MutableStateFlow(CashLimit())

    /**
     * 全局更新体现列表的控制
     *
     */
    val cashListSwitch = MutableStateFlow(false)
    /**
     * Only true values start a fetch, and transformLatest cancels a fetch still running when a new
     * one starts. A StateFlow drops a value equal to its current one, so setting true twice in a
     * row fetches once unless the switch is set back to false in between.
     */
    val cashListFlow = cashListSwitch.filter {
        it
    }.transformLatest {
        emitAll(apiRepository.withdrawList())
    }.filterNotNull().onEach {
        // The response's cashLimit object is changed in place to carry redBag and todayLimit, then
        // published as the current limits.
        cashLimitRedbag.value = it.redBagList.cashLimit.apply {
            redBag = it.redBagList.redBag
            todayLimit = it.redBagList.todayLimit
        }
    }
        .let { WithdrawMappedFlow(it, this) }
        .flowOn(Dispatchers.IO).flowOn(Dispatchers.Main)

    /**
     * Returns a label naming the first unmet condition, checked in order: video level, ad count,
     * sign days, then activity. It returns "" when the item already has a tag, when cash * 100
     * exceeds redBag, or when login is unmet, because those branches are empty. For example, cash
     * 0.3 gives 30, and with redBag 20 the result is "".
     */
    internal fun manageTag(withdraw: WeChatWithdraw): String {
        // Relies on the onEach above having already stored this response's limits, so onEach must
        // stay before WithdrawMappedFlow.
        val limit = cashLimitRedbag.value
        if (withdraw.tag.isNotEmpty()) {
        } else if (withdraw.cash * 100 > limit.redBag) {

        } else if (withdraw.condition.login > limit.userLogin) {

        } else if (withdraw.condition.videoLevel > limit.shortVideoLevelDetail.curLevel) {//追剧等级
            return "追剧等级${withdraw.condition.videoLevel}级"
        } else if (withdraw.condition.videoNum > limit.activeDetail.userVideoCount) {//广告数
            return "观看${withdraw.condition.videoNum}个广告"
        } else if (withdraw.condition.sign > limit.signDays) {//签到数
            return "打卡${withdraw.condition.sign}天"
        } else if (withdraw.condition.activityNum > limit.activeDetail.curLevel) {//活跃度
            return "活跃度${withdraw.condition.activityNum}点"
        }
        return ""
    }


    /**
     * 出现错误类型的提现项
     *
     */
    val errorTypeFlow = MutableStateFlow<WeChatWithdraw?>(null)

    val btnFlowSwitch = MutableStateFlow<WeChatWithdraw?>(null)

    /**
     * Resetting to null right after each emission lets a tap on the same item emit again.
     * Otherwise the StateFlow would drop it as equal. The null values are removed by
     * filterNotNull.
     */
    val withdrawFlow: Flow<CashResult> = btnFlowSwitch.onEach {
        btnFlowSwitch.value = null
    }.filterNotNull().mapLatest { withdraw ->
        //业务判断
        val userLogin = if (UserData.isAnonymous) ERROR_LOGIN_LIMIT else {
            if (withdraw.cash * 100 > withdraw.redBag) ERROR_AMOUNT else {
                if (withdraw.type == 0) {
                    cashLimitRedbag.value.let {
                        when {
                            withdraw.condition.login > it.userLogin -> ERROR_LOGIN_DAY_2
                            withdraw.condition.videoLevel > it.shortVideoLevelDetail.curLevel -> ERROR_SHORTVIDEO_LEVEL
                            withdraw.condition.videoNum > it.activeDetail.userVideoCount -> ERROR_VIDEO_NUM
                            withdraw.condition.sign > it.signDays -> ERROR_LOGIN_TOTAL
                            withdraw.condition.activityNum > it.activeDetail.curLevel -> ERROR_ACTIVITY_NUM
                            // A null allServiceTime means there is no cap across all users, so the
                            // item passes.
                            withdraw.condition.allServiceTime == null -> 0
                            else -> {
                                // Looks up dailyWithdrawByAll by subType as a string. For example,
                                // a stored "5" with allServiceTime 5 gives ERROR_ALL_SERVICE,
                                // while a missing or non-numeric value passes with 0.
                                withdraw.condition.allServiceTime
                                    ?.let { allServiceTime ->
                                        val dailyWithdrawAll =
                                            it.dailyWithdrawByAll[withdraw.subType.toString()] as String?
                                        if (dailyWithdrawAll != null && StrUtil.isOnlyNumber(dailyWithdrawAll)) {
                                            StrUtil.toNumInt(dailyWithdrawAll) >= allServiceTime
                                        } else false
                                    }.let {
                                        if (it == true) ERROR_ALL_SERVICE else 0
                                    }
                            }
                        }
                    }
                } else {
                    if (withdraw.todayLimit) ERROR_TODAY_LIMIT else 0
                }
            }
        }
        // The code is written onto the item itself, so the filter below and collectors of
        // errorTypeFlow both see it.
        withdraw.errorType = userLogin
        if (userLogin != 0) {
            errorTypeFlow.value = withdraw
        }
        withdraw
    }.filter {
        it.errorType == 0
    }.transformLatest {
        emitAll(
            apiRepository.mallWithdraw(
                subType = it.subType,
                gameIndex = 0,
                common = true,
                model = "",
                id = 0
            )
        )
    }


    /**
     * These codes are stored in errorType, and 0 means every check passed.
     */
    companion object {
        /**
         * 错误code
         */
        const val ERROR_LOGIN_LIMIT = 1
        const val ERROR_AMOUNT = 2
        const val ERROR_TODAY_LIMIT = 3
        const val ERROR_ECPM = 4
        const val ERROR_LOGIN_DAY_2 = 5
        const val ERROR_SHORTVIDEO_LEVEL = 6
        const val ERROR_VIDEO_NUM = 7
        const val ERROR_LOGIN_TOTAL = 8
        const val ERROR_ACTIVITY_NUM = 9
        const val ERROR_ALL_SERVICE = 10
    }


}
