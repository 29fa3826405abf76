/*
 * Does the same as the first refresh: reloads page data, then publishes each positive DJPop total
 * to its flow.
 */
package com.yt.hjsk.aext.ui.task

import com.yt.hjsk.aext.pop.DJPop

class GoDoubleVideosSecondRefresh(private val fragment: TaskFragment) : (() -> Unit) {

    override fun invoke() {
        fragment.refreshData()

        if (DJPop.totalRedbagValue > 0L) {
            fragment.mainViewModel.redBagAmountFlow.value = DJPop.totalRedbagValue
            // Zeroing the total keeps a later refresh from publishing the same amount twice.
            DJPop.totalRedbagValue = 0L
        }

        if (DJPop.totalGoldValue > 0L) {
            fragment.mainViewModel.goldAmountFlow.value = DJPop.totalGoldValue
            DJPop.totalGoldValue = 0L
        }
    }

}
