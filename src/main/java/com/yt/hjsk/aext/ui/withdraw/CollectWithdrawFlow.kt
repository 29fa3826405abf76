/*
 * For each non-null withdraw result, records success in the main view model and shows the success
 * popup with its dismiss and retry handlers.
 */
package com.yt.hjsk.aext.ui.withdraw

import com.yt.hjsk.aext.pop.DJPop
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun WithdrawFragment.collectWithdrawFlow() {
    pageViewModel.withdrawFlow.filterNotNull().collectLatest {
        mainViewModel.withdrawSuccess()
        DJPop.withdrawSuccess(
            mActivity,
            it.amount,
            withdrawSuccessDismiss(this),
            withdrawSuccessRetry(this,it)
        )

        // Clears the button switch after the popup is shown.
        pageViewModel.btnFlowSwitch.value = null
    }
}
