/*
 * Updates the title's gold display for each non-null goldAmountFlow value, suspending while it
 * collects.
 */
package com.yt.hjsk.aext.ui.djhome

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

suspend fun DJMain2Fragment.observeGoldAmount() {
    mainViewModel.goldAmountFlow.filterNotNull().collectLatest {
        mBinding.appTitle.updateGold(it)
    }
}
