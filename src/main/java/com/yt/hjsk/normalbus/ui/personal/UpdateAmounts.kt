/*
 * Callable that writes a box reward's red-bag and gold amounts into the view model's two amount
 * flows.
 */
package com.yt.hjsk.normalbus.ui.personal

import com.yt.hjsk.normalbus.ui.main.data.BoxReward

/**
 * 更新红包和金币余额
 */
internal class UpdateAmounts(
    private val fragment: MinePageFragment,
    private val reward: BoxReward
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.redBagAmountFlow.value = reward.redbag
        fragment.mainViewModel.goldAmountFlow.value = reward.gold
    }
}
