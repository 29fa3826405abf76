/*
 * Shows each gold amount it receives in the fragment's title bar.
 */
package com.yt.hjsk.aext.ui.djrecommend

internal class GoldAmountCollector(private val fragment: DjRecommendFragment) {

    suspend fun invoke(it: Long) {
        fragment.mBinding.appTitle.updateGold(it)
    }
}
