/*
 * Shows each red bag amount it receives in the fragment's title bar.
 */
package com.yt.hjsk.aext.ui.djrecommend

internal class RedBagAmountCollector(private val fragment: DjRecommendFragment) {

    suspend fun invoke(it: Long) {
        fragment.mBinding.appTitle.updateMoney(it)
    }
}
