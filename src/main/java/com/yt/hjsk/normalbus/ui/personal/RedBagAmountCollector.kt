/*
 * Mirrors the view model's red-bag amount into the mine page's two balance texts.
 */
package com.yt.hjsk.normalbus.ui.personal

import com.yt.hjsk.normalbus.helper.ExtMange
import kotlinx.coroutines.flow.collectLatest

internal class RedBagAmountCollector(
    private val fragment: MinePageFragment
) {
    /**
     * collectLatest cancels unfinished handling when a newer amount arrives.
     */
    suspend fun collect() = fragment.mainViewModel.redBagAmountFlow.collectLatest { amount ->
        fragment.mBinding.tvCurJb.text = "$amount"
        fragment.mBinding.tvCurYue.text = ExtMange.run { amount?.money10000() } //转换成10000单位
    }
}
