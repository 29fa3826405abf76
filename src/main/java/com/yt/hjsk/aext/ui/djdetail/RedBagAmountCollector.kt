/*
 * Feeds each non-null red-bag amount from mainViewModel into MoneyUpdater, so the title bar shows
 * the latest value.
 */
package com.yt.hjsk.aext.ui.djdetail

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class RedBagAmountCollector(private val fragment: DJDetailFragment) {
    suspend fun collect() {
        fragment.mainViewModel.redBagAmountFlow.filterNotNull().collectLatest(MoneyUpdater(fragment))
    }
}
