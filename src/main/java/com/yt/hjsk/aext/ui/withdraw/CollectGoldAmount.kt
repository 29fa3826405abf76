/*
 * Renders each gold amount into the gold money view as the raw amount, then "=" and its money10000
 * conversion, at font size 23.
 */
package com.yt.hjsk.aext.ui.withdraw

import com.android.base.helper.SpanUtils
import com.yt.hjsk.normalbus.helper.ExtMange

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * 收集【金币真实数额】
 */
internal suspend fun WithdrawFragment.collectGoldAmount() {
    // Null amounts are skipped, so the view keeps its last text; collectLatest abandons an
    // unfinished render when a newer amount arrives.
    mainViewModel.goldAmountFlow.filterNotNull().collectLatest { amount ->
        SpanUtils.with(mBinding.tvMoneyGold)
            .append(amount.toString())
            .append("=" + ExtMange.money10000(amount))
            .setFontSize(23, true)
            .create()
    }
}
