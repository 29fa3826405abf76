/*
 * Forwards each HomeListState from the wrapped source to the collector, dropping only
 * HomeListState.Default, with the source collected anew per collect call.
 */
package com.yt.hjsk.aext.ui.djhome

import com.yt.hjsk.aext.sealed.HomeListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilter2Flow(private val source: Flow<HomeListState>) :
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
