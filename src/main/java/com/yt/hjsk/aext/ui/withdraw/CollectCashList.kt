/*
 * Collects the page's cash lists, shows each one through manageShow, then sets the cash list
 * switch back to false.
 */
package com.yt.hjsk.aext.ui.withdraw

import kotlinx.coroutines.flow.collectLatest

/**
 * 收集【用户提现列表】
 */
internal suspend fun WithdrawFragment.collectCashList() {
    pageViewModel.cashListFlow.collectLatest { data ->
        manageShow(data)
        pageViewModel.cashListSwitch.value = false
    }
}
