/*
 * Cold filtering flow: each collect call collects the source once through
 * DjRecommendStateFilterCollector, so Default states never reach the caller.
 */
package com.yt.kkhj.aext.ui.djrecommend

import com.yt.hjsk.aext.sealed.HomeListState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DjRecommendStateFilterFlow(
    private val source: Flow<HomeListState>
) : Flow<HomeListState> {
    override suspend fun collect(collector: FlowCollector<HomeListState>) {
        source.collect(DjRecommendStateFilterCollector(collector))
    }
}
