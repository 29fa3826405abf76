/*
 * Pushes a gold amount into the fragment's title bar through updateGold.
 */
package com.yt.hjsk.aext.ui.djdetail

class GoldUpdater(private val fragment: DJDetailFragment) : suspend (Long) -> Unit {
    override suspend fun invoke(gold: Long) {
        fragment.mBinding.appTitle.updateGold(gold)
    }
}
