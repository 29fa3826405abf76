/*
 * A callable handed to the receive popup: it broadcasts the red bag and money running totals as a
 * BoxReward event, then sends a separate tag.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.bus.channel.sendEvent
import com.android.base.bus.channel.sendTag
import com.yt.hjsk.normalbus.ui.main.data.BoxReward

import unnamed.LookVideoModel

class BoxRewardEventAction(
    private val redBagDetail: LookVideoModel.RedBagDetail,
    private val data: LookVideoModel
): () -> Unit {
    override fun invoke() {
        BoxReward(redBagDetail.curTotal, data.moneyDetail.curTotal)
            .sendEvent(tag = "EVENT_BOX_AWARD")
        "EVNT_BOX_CALL_BACK".sendTag()
    }
}
