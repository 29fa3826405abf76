/*
 * Sends non-null red bag amounts from the main view model to RedBagAmountCollector, cancelling an
 * older value's handling when a newer one arrives.
 */
package com.yt.hjsk.aext.ui.djrecommend

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class RedBagAmountObserver(private val fragment: DjRecommendFragment) {

    suspend fun invoke() {
        fragment.mainViewModel.redBagAmountFlow.filterNotNull().collectLatest(
            RedBagAmountCollector(
                fragment
            )::invoke
        )
    }
}
