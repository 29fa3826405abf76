/*
 * Builds the retry callback for a successful cash-out. It stops the yanhua effect and copies
 * curAccount into the red-bag or gold flow, depending on the result's flags. It then raises the
 * cash list switch and plays a barrage for the withdrawn amount.
 */
package com.yt.hjsk.aext.ui.withdraw

import com.yt.hjsk.aext.net.model.CashResult

internal fun withdrawSuccessRetry(fragment: WithdrawFragment, data: CashResult): () -> Unit = CashResultAction(fragment, data)

private class CashResultAction(private val fragment: WithdrawFragment, private val data:CashResult):()->Unit {
    override fun invoke() {
        fragment.mainViewModel.cancelYanhua()
        // The two checks are independent: a result flagged as both updates both balances, and one
        // flagged as neither updates none.
        if (data.isRedbag) {
            fragment.mainViewModel.redBagAmountFlow.value = data.curAccount
        }
        if (data.isMoney) {
            fragment.mainViewModel.goldAmountFlow.value = data.curAccount
            fragment.mainViewModel.bigRedbagSwitch.value = true
        }
        fragment.pageViewModel.cashListSwitch.value = true
        fragment.playBarrageSelf(data.amount)
    }
}
