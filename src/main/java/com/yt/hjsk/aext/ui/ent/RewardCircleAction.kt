/*
 * Calls failCall when the reward is null or its money amount is -1; otherwise passes the reward to
 * success.
 */
package com.yt.hjsk.aext.ui.ent

import com.yt.hjsk.aext.ui.ent.data.EntCircleReward

class RewardCircleAction(
    private val pushCircleRb: EntCircleReward?,
    private val failCall: () -> Unit,
    private val success: (EntCircleReward) -> Unit
) {
    fun execute() {
        if (pushCircleRb == null || pushCircleRb.money.amount == -1L) {
            failCall()
        } else {
            success(pushCircleRb)
        }
    }
}
