/*
 * Writes the video reward's current totals into the main view model flows.
 */
package com.yt.hjsk.aext.ui.djdetail

import unnamed.LookVideoModel

internal class ShowSuccessRewardAction(
    private val data: LookVideoModel,
    private val fragment: DJDetailFragment
) : () -> Unit {

    override fun invoke() {
        if (data.redBagDetail.status) {
            fragment.mainViewModel.redBagAmountFlow.value = data.redBagDetail.curTotal
            // The money total updates only when the red-bag status is also true.
            if (data.moneyDetail.status) {
                fragment.mainViewModel.goldAmountFlow.value = data.moneyDetail.curTotal
            }
        }
    }

}
