/*
 * Wraps a MallTips flow, forwarding an item only when its trips field passes every nested check;
 * items failing any check are dropped.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.net.model.MallTips
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只向下游发出满足自动提现条件的提示
 */
class MainViewModelSpecialFilter5(private val flow: Flow<MallTips>) : Flow<MallTips> {
    override suspend fun collect(collector: FlowCollector<MallTips>) {
        flow.collect {
            if (it.trips.autoWithdrawBool) {
                // Only type 0 goes further, so an item with type 1 is dropped even when
                // autoWithdrawBool is true.
                if (it.trips.type == 0) {
                    if (it.trips.canTrips && it.trips.withdrawDaily && it.trips.subtype != null) {
                        collector.emit(it)
                    }
                }
            }
        }
    }
}
