/*
 * Pairs a Money state with an EntCircleDetail, both built with defaults; Money's amount defaults
 * to -1, unlike curTotal's 0.
 */
package com.yt.hjsk.aext.ui.ent.data

import com.android.base.bus.base.BaseVm

data class EntCircleReward
(
    val money:Money = Money(),
    val redBagCycle:EntCircleDetail = EntCircleDetail()
):BaseVm() {

    data class Money(
        val amount :Long = -1,
        val curTotal:Long = 0,
        val status:Boolean = false
    ):BaseVm()
}
