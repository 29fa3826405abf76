/*
 * Feeds each non-null gold amount from mainViewModel into GoldUpdater, which shows it in the title
 * bar.
 */
package com.yt.hjsk.aext.ui.djdetail

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class GoldAmountCollector(private val fragment: DJDetailFragment) {
    suspend fun collect() {
        fragment.mainViewModel.goldAmountFlow.filterNotNull().collectLatest(GoldUpdater(fragment))
    }
}
