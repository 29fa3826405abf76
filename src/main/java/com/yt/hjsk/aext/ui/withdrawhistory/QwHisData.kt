/*
 * Withdrawal history result: a Long total amount plus the record list, defaulting to zero and
 * empty.
 */
package com.yt.hjsk.aext.ui.withdrawhistory

import com.android.base.bus.base.BaseVm
import com.yt.hjsk.normalbus.network.model.WithdrawHistory

data class QwHisData(
    val countMoney: Long = 0,
    val list: List<WithdrawHistory> = emptyList()
) : BaseVm()
