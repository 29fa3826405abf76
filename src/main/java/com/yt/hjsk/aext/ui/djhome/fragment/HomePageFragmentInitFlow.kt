package com.yt.hjsk.aext.ui.djhome.fragment

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomePageFragment.collectDataLoadState() {
    // Suspends until cancelled; with a null adapter the load result is dropped.
    viewModel.dataLoadStateFlow.collectLatest {
        if (it) {
            mAdapter?.loadMoreModule?.loadMoreComplete()
        } else {
            mAdapter?.loadMoreModule?.loadMoreFail()
        }
    }
}
