/*
 * Handles each drama-load result from the fragment's view model: finishes the pull refresh, puts
 * non-empty lists into the adapter by state, ends loading and resets the load switch.
 */
package com.yt.hjsk.aext.ui.djrecommend

import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama

import timber.log.Timber

/**
 * Replaces or appends the loaded dramas depending on the list state, then resets the load switch.
 */
internal class DjLoadCollector(private val fragment: DjRecommendFragment) {

    suspend fun invoke(it: Pair<List<DPDrama>, HomeListState>) {
        // Called before the empty check, so an empty result still finishes the refresh.
        fragment.mBinding.smartRefresh.finishRefresh()
        if (it.first.isNotEmpty()) {
            it.first.forEach { it.index = 1 }
            Timber.d("加载数据=$it")
            if (it.second == HomeListState.Refresh) {
                fragment.mAdapter?.setList(it.first)
            } else if (it.second == HomeListState.Load) {
                fragment.mAdapter?.addData(it.first)
            }
        }
        fragment.loading().end()
        fragment.viewModel.djLoadSwtich.value = HomeListState.Default
    }
}
