/*
 * Sends each normal-data list from the fragment's view model to LoadNormalDataCollector,
 * cancelling unfinished handling when a newer list arrives.
 */
package com.yt.hjsk.aext.ui.djrecommend

import kotlinx.coroutines.flow.collectLatest

internal class LoadNormalDataObserver(private val fragment: DjRecommendFragment) {

    suspend fun invoke() {
        fragment.viewModel.laodNormalDataFlow.collectLatest(
            LoadNormalDataCollector(
                fragment
            )::invoke
        )
    }
}
