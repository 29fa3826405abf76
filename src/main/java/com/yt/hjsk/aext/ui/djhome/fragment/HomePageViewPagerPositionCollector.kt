/*
 * Collects the main view model's homePageViewPagerPosition and forwards each position to a new
 * HomePageScrollTopCollector, which acts only on the current fragment.
 */
package com.yt.hjsk.aext.ui.djhome.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class HomePageViewPagerPositionCollector(
    private val fragment: HomePageFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.mainViewModel.homePageViewPagerPosition.collectLatest {
            HomePageScrollTopCollector(fragment).emit(it)
        }
    }
}
