/*
 * Callback that, when invoked, copies a box reward's redbag and gold amounts into the fragment's
 * mainViewModel flows.
 */
package com.yt.hjsk.aext.ui.djhome

import com.yt.hjsk.normalbus.ui.main.data.BoxReward

class BoxRewardUpdateCallback(
    private val fragment: DJMain2Fragment,
    private val reward: BoxReward
) : (() -> Unit) {

    override fun invoke() {

        fragment.mainViewModel.redBagAmountFlow.value = reward.redbag
        fragment.mainViewModel.goldAmountFlow.value = reward.gold
    }
}
