/*
 * Copies the reward's current red-bag and money totals into the main view model flows, then
 * broadcasts the select-cash tag event.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.android.base.bus.channel.sendTag
import com.yt.hjsk.aext.net.model.UserReward

/**
 * 选择提现
 */
internal class NewUserRewardAction(
    private val fragment: DJDetailFragment,
    private val reward: UserReward
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.redBagAmountFlow.value = reward.redBagNum.curTotal
        fragment.mainViewModel.goldAmountFlow.value = reward.moneyNum.curTotal
        "EVENT_SHOW_SELECT_CASH".sendTag()
    }

}
