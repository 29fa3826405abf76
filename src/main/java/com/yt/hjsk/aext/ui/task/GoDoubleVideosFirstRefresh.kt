/*
 * Reloads the task page data, then pushes any positive red-bag and gold totals held in DJPop into
 * the main view model's flows and zeroes them.
 */
package com.yt.hjsk.aext.ui.task

import com.yt.hjsk.aext.pop.DJPop

class GoDoubleVideosFirstRefresh(private val fragment: TaskFragment) : (() -> Unit) {

    override fun invoke() {
        fragment.refreshData()
        if (DJPop.totalRedbagValue > 0L) {
            fragment.mainViewModel.redBagAmountFlow.value = DJPop.totalRedbagValue
            DJPop.totalRedbagValue = 0L
        }
        if (DJPop.totalGoldValue > 0L) {
            fragment.mainViewModel.goldAmountFlow.value = DJPop.totalGoldValue
            DJPop.totalGoldValue = 0L
        }
    }

}
