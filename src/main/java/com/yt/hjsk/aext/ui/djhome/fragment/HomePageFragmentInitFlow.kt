package com.yt.hjsk.aext.ui.djhome.fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomePageFragment.collectDataLoadState() {
    // Suspends until cancelled; each load state goes to the refresh layout.
    viewModel.dataLoadStateFlow.collectLatest(DataLoadStateCollector(this)::emit)
}
