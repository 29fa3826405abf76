/*
 * Feeds each drama-load emission to DjLoadCollector; collectLatest cancels unfinished handling
 * when a newer emission arrives.
 */
package com.yt.hjsk.aext.ui.djrecommend

import kotlinx.coroutines.flow.collectLatest

internal class DjLoadObserver(private val fragment: DjRecommendFragment) {

    suspend fun invoke() {
        fragment.viewModel.djLoadFlow.collectLatest(
            DjLoadCollector(
                fragment
            )::invoke
        )
    }
}
