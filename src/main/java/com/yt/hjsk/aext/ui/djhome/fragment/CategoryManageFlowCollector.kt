/*
 * Collects the view model's categoryManageFlow and hands each value to a fresh
 * CategoryManageCollector, so values are consumed without changing the fragment.
 */
package com.yt.hjsk.aext.ui.djhome.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CategoryManageFlowCollector(
    private val fragment: HomePageFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the block still running for an older value when a newer one
        // arrives.
        fragment.viewModel.categoryManageFlow.collectLatest {
            CategoryManageCollector().emit(it)
        }
    }
}
