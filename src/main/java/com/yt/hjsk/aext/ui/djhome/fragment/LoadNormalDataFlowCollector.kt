/*
 * Collects laodNormalDataFlow and feeds each list to a new LoadNormalDataCollector, which merges
 * it according to loadNormalDataSwitch.
 */
package com.yt.hjsk.aext.ui.djhome.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LoadNormalDataFlowCollector(
    private val fragment: HomePageFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.laodNormalDataFlow.collectLatest {
            LoadNormalDataCollector(fragment).emit(it)
        }
    }
}
