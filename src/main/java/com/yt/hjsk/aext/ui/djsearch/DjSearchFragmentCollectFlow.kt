package com.yt.hjsk.aext.ui.djsearch

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DjSearchFragment.collectDjSearchResultFlow() {
    // collectLatest cancels unfinished handling of an older result once a newer one arrives.
    viewModel.djSearchResultFlow.collectLatest(djSearchResultCollector(this))
}
