/*
 * Routes search result lists from the view model's flow into the fragment's applySearchResults.
 */
package com.yt.hjsk.aext.ui.djsearch

import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DjSearchFragment.collectDjSearchResultFlow() {
    // collectLatest cancels an unfinished apply when a newer list arrives.
    viewModel.djSearchResultFlow.collectLatest(djSearchResultCollector(this))
}

internal fun djSearchResultCollector(fragment: DjSearchFragment): suspend (List<DPDrama>) -> Unit = { fragment.applySearchResults(it) }

