/*
 * Renders each red-bag amount into the money view as the raw amount, then "=" and its money10000
 * conversion, at font size 23.
 */
package com.yt.hjsk.aext.ui.withdraw

import com.android.base.helper.SpanUtils
import com.yt.hjsk.normalbus.helper.ExtMange

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * 收集【红包真实数额】
 */
internal suspend fun WithdrawFragment.collectRedBagAmount() {
    // Null amounts are skipped, leaving the last text shown; collectLatest abandons an unfinished
    // render when a newer amount arrives.
    mainViewModel.redBagAmountFlow.filterNotNull().collectLatest { amount ->
        SpanUtils.with(mBinding.tvMoney)
            .append(amount.toString())
            .append("=" + ExtMange.money10000(amount))
            .setFontSize(23, true)
            .create()
    }
}
