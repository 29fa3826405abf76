/*
 * Callback that writes a BoxReward's red-bag and gold values straight into the main view model's
 * flows, replacing their current values.
 */
package com.yt.hjsk.aext.ui.task

import com.yt.hjsk.normalbus.ui.main.data.BoxReward

class InitTagRewardUpdate(private val fragment: TaskFragment, private val reward: BoxReward) : (() -> Unit) {

    override fun invoke() {
        fragment.mainViewModel.redBagAmountFlow.value = reward.redbag
        fragment.mainViewModel.goldAmountFlow.value = reward.gold
    }

}
