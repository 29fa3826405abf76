/*
 * Plays the fragment's reward animation for the bean's amount, then publishes its current total
 * and refreshes the page.
 */
package com.yt.hjsk.aext.ui.task

import com.yt.hjsk.aext.net.model.RewardBean

class RewardAnimStarter(private val fragment: TaskFragment, private val data: RewardBean): () -> Unit {
    override fun invoke() {
        fragment.animRbReward(data.amount) {
            fragment.mainViewModel.redBagAmountFlow.value = data.curTotal
            fragment.refreshData()
        }
    }
}
