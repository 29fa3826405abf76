/*
 * Unless either function flag is set, collects non-null box updates into manageBox; collectLatest
 * cancels an unfinished call when a newer value arrives.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.conf.strategy.FunctionSingle

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

suspend fun MainFragment.collectBoxFlow() {
    if (FunctionSingle.getInstance().function.noNetIncome()) return
    if (FunctionSingle.getInstance().function.sameContentNoMoney()) return
    mainViewModel.boxFlow
        .filterNotNull()
        .collectLatest {
        manageBox(it)
    }
}
