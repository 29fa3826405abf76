/*
 * Sends non-null gold amounts from the main view model to GoldAmountCollector, cancelling an older
 * value's handling when a newer one arrives.
 */
package com.yt.hjsk.aext.ui.djrecommend

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class GoldAmountObserver(private val fragment: DjRecommendFragment) {

    suspend fun invoke() {
        fragment.mainViewModel.goldAmountFlow.filterNotNull().collectLatest(
            GoldAmountCollector(
                fragment
            )::invoke
        )
    }
}
