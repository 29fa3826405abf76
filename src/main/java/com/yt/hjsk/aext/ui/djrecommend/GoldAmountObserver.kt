package com.yt.hjsk.aext.ui.djrecommend

import kotlinx.coroutines.flow.collectLatest

internal class GoldAmountObserver(private val fragment: DjRecommendFragment) {

    suspend fun invoke() {
        // Keeps suspending until the gold flow completes or the coroutine is cancelled.
        fragment.mainViewModel.goldAmountFlow.collectLatest(
            GoldAmountCollector(
                fragment
            )::invoke
        )
    }
}
