/*
 * Suspends while collecting the main view model's red bag amount and writes each value into
 * tvMoney.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.collectLatest

private suspend inline fun EntFragment.observeRedBagAmount() {
    mainViewModel.redBagAmountFlow.collectLatest {
        mBinding.tvMoney.text = it.toString()
    }
}
