/*
 * Holds withdrawal page data as two sections, gold-coin and red-bag, each with a balance, an Int
 * rate, a today-limit flag and WeChatWithdraw options.
 */
package com.yt.hjsk.aext.ui.withdraw.data

import com.android.base.bus.base.BaseVm

data class WithdrawData(
    val moneyList: MoneyList = MoneyList(),
    val redBagList: RedBagList = RedBagList(),
) :
    BaseVm() {
    /*金币提现*/
    data class MoneyList(
        val money: Long = 0,
        val moneyList: List<WeChatWithdraw> = emptyList(),
        val todayLimit: Boolean = false,
        val moneyRate: Int = 0,
    ) : BaseVm()


    /**
     * Differs from MoneyList only by also carrying a CashLimit.
     */
    data class RedBagList(
        val redBag: Long = 0,
        val cashLimit: CashLimit = CashLimit(),
        val redBagRate: Int = 0,
        val todayLimit: Boolean = false,
        val weChatWithdrawList: List<WeChatWithdraw> = emptyList(),
    ) : BaseVm()
}
