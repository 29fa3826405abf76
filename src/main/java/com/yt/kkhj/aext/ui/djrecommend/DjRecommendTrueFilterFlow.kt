/*
 * Cold flow that, on each collection, collects the source and delivers only its true values.
 */
package com.yt.kkhj.aext.ui.djrecommend

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DjRecommendTrueFilterFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(DjRecommendTrueFilterCollector(collector))
    }
}
