/*
 * Sends each tab selection from the main view model to TabPageSelectCollector; invoke suspends for
 * as long as the flow is collected.
 */
package com.yt.hjsk.aext.ui.djrecommend

import kotlinx.coroutines.flow.collectLatest

internal class TabPageSelectObserver(private val fragment: DjRecommendFragment) {

    suspend fun invoke() {
        fragment.mainViewModel.tabPageSelect.collectLatest(
            TabPageSelectCollector(
                fragment
            )::invoke
        )
    }
}
