/*
 * Wraps a HomeListState flow and passes every state except HomeListState.Default on to the
 * collector, unchanged and in source order.
 */
package com.yt.hjsk.aext.ui.djhome

import com.yt.hjsk.aext.sealed.HomeListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilter1Flow(private val source: Flow<HomeListState>) :
    Flow<HomeListState> {

    override suspend fun collect(
        collector: FlowCollector<HomeListState>
    ) {
        source.collect {
            if (it != HomeListState.Default) {
                collector.emit(it)
            }
        }
    }
}
