/*
 * When a pager position arrives and the fragment is current according to isCur, jumps the list to
 * its first item. It then records whether the list is at its top in homePageScrollTop.
 */
package com.yt.hjsk.aext.ui.djhome.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class HomePageScrollTopCollector(
    private val fragment: HomePageFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (fragment.isCur()) {
            fragment.mBinding.recyclerDj.scrollToPosition(0)
            fragment.mainViewModel.homePageScrollTop.value =
                fragment.mainViewModel.homePageScrollTop.value.copy(
                    second = !fragment.mBinding.recyclerDj.canScrollVertically(-1)
                )
        }
    }
}
