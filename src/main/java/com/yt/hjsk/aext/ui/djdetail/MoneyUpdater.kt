/*
 * Pushes a money amount into the fragment's title bar through updateMoney.
 */
package com.yt.hjsk.aext.ui.djdetail

class MoneyUpdater(private val fragment: DJDetailFragment) : suspend (Long) -> Unit {
    override suspend fun invoke(money: Long) {
        fragment.mBinding.appTitle.updateMoney(money)
    }
}
