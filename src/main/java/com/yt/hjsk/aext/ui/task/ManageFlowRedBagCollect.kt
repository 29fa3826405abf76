/*
 * Keeps the money text in step with non-null values of the red-bag flow.
 */
package com.yt.hjsk.aext.ui.task

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

suspend fun TaskFragment.collectRedBagAmount() {
    mainViewModel.redBagAmountFlow.filterNotNull().collectLatest {
        setMoneyText(it)
    }
}
