/*
 * Pushes the reward's current red-bag and gold totals into the main ViewModel's state flows, then
 * broadcasts EVENT_SHOW_SELECT_CASH.
 */
package com.yt.hjsk.aext.ui.djhome

import com.android.base.bus.channel.sendTag
import com.yt.hjsk.aext.net.model.UserReward

class ShowNewUserRewardAction(private val fragment: DJMain2Fragment, private val reward: UserReward) :
    () -> Unit {
    override fun invoke() {
        // Both totals are set before the tag is sent, so a receiver reading the flows afterwards
        // sees the reward's values.
        fragment.mainViewModel.redBagAmountFlow.value = reward.redBagNum.curTotal
        fragment.mainViewModel.goldAmountFlow.value = reward.moneyNum.curTotal
        sendTag("EVENT_SHOW_SELECT_CASH")
    }
}
