/*
 * Reports the show to the callback, animates the red-bag amount and updates totals when it ends,
 * records unlockList, then moves the player or verifies the reward.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import unnamed.LookVideoModel

internal class ShowSuccessAction(
    private val callback: IDJXDramaUnlockListener.CustomAdCallback,
    private val fragment: DJDetailFragment,
    private val data: LookVideoModel,
    private val unlockList: List<Int>,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        callback.onShow("")
        fragment.animRbReward(data.redBagDetail.amount) {
            ShowSuccessRewardAction(data, fragment).invoke()
        }
        fragment.viewModel.addUnlockData(unlockList)
        // A null widget counts as index 1: with index 1 the reward is verified, otherwise the
        // null-safe assignment does nothing.
        if ((fragment.dpWidget?.currentDramaIndex ?: 1) != index) {
            fragment.dpWidget?.currentDramaIndex = index
        } else {
            callback.onRewardVerify(DJXRewardAdResult(true))
        }
    }

}
