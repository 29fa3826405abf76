/*
 * Callback that sets the red-bag flow to the detail's curTotal, then passes the model's
 * moneyDetail to the fragment's changeGoldNum.
 */
package com.yt.hjsk.aext.ui.task

import unnamed.LookVideoModel

class LookVideoRedBagAnimEnd(
    private val fragment: TaskFragment,
    private val redBagDetail: LookVideoModel.RedBagDetail,
    private val data: LookVideoModel
) : (() -> Unit) {

    override fun invoke() {
        fragment.mainViewModel.redBagAmountFlow.value = redBagDetail.curTotal
        fragment.changeGoldNum(data.moneyDetail)
    }

}
