/*
 * Handles each DataLoadState by first stopping the refresh and load-more animations and ending the
 * loading indicator, whatever the state. It then logs the state and sets the refresh layout's
 * no-more-data flag: Loading clears it so paging works again, and Finish sets it so load-more
 * stops.
 */
package com.yt.hjsk.aext.ui.djhome.fragment

import com.android.base.bus.base.DataLoadState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class DataLoadStateCollector(
    private val fragment: HomePageFragment
) : FlowCollector<DataLoadState> {
    override suspend fun emit(state: DataLoadState) {
        // These three calls run before the state check, so even an unmatched state leaves no
        // spinner running.
        fragment.mBinding.smartRefresh.finishRefresh()
        fragment.mBinding.smartRefresh.finishLoadMore()
        fragment.loading().end()
        when (state) {
            is DataLoadState.Success -> {
                Timber.d("加载成功")
            }
            is DataLoadState.Error -> {
                Timber.d("加载失败")
                fragment.loading().end()
            }
            is DataLoadState.Loading -> {
                fragment.mBinding.smartRefresh.setNoMoreData(false)
                Timber.d("加载中")
            }
            is DataLoadState.Finish -> {
                fragment.mBinding.smartRefresh.setNoMoreData(true)
            }
            else -> {}
        }
    }
}
