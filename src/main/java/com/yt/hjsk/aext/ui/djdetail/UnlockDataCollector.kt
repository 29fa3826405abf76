/*
 * Runs UnlockDataHandler for every unlockDataFlow value, with no null filter, and cancels
 * unfinished earlier runs.
 */
package com.yt.hjsk.aext.ui.djdetail

import kotlinx.coroutines.flow.collectLatest

class UnlockDataCollector(private val fragment: DJDetailFragment) {
    suspend fun collect() {
        fragment.viewModel.unlockDataFlow.collectLatest(UnlockDataHandler(fragment))
    }
}
