/*
 * Collects non-null errors from the view model's errorFlow into ErrorReloadHandler. collectLatest
 * cancels an unfinished handler when a newer error arrives.
 */
package com.yt.hjsk.aext.ui.djdetail

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class ErrorFlowCollector(private val fragment: DJDetailFragment) {
    suspend fun collect() {
        fragment.viewModel.errorFlow.filterNotNull()
            .collectLatest(ErrorReloadHandler(fragment))
    }
}
