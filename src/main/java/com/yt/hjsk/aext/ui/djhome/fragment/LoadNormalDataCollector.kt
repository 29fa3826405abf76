/*
 * Merges a loaded DjHomeData list into the fragment's shared homeDatas and adapter, keyed by
 * loadNormalDataSwitch rather than the search switch. Refresh replaces the whole list, Load
 * appends to it, and the switch is reset to Default afterwards.
 */
package com.yt.hjsk.aext.ui.djhome.fragment

import com.yt.hjsk.aext.busmodel.DjHomeData
import com.yt.hjsk.aext.sealed.HomeListState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadNormalDataCollector(
    private val fragment: HomePageFragment
) : FlowCollector<List<DjHomeData>> {
    override suspend fun emit(list: List<DjHomeData>) {
        fragment.mBinding.smartRefresh.finishRefresh()
        fragment.mBinding.smartRefresh.finishLoadMore()
        //判断是否是刷新状态，加载正常数据
        if (fragment.viewModel.loadNormalDataSwitch.value == HomeListState.Refresh) {
            fragment.homeDatas.clear()
            fragment.homeDatas.addAll(list)
            fragment.homeAdapter.notifyDataSetChanged()
        } else if (fragment.viewModel.loadNormalDataSwitch.value == HomeListState.Load) {
            val oldSize = fragment.homeDatas.size
            fragment.homeDatas.addAll(list)
            fragment.homeAdapter.notifyItemRangeInserted(oldSize, list.size)
        }
        // Resetting here makes a repeated emission with no new request a no-op.
        fragment.viewModel.loadNormalDataSwitch.value = HomeListState.Default
    }
}
