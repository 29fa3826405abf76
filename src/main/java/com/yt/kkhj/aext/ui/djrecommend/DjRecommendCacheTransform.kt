/*
 * Supplies the drama list: when the model already holds cached dramas it copies them, marks
 * loading as succeeded and emits them through emitTempDatas; otherwise LaodNormalDataFlowProducer
 * fills the same list inside a callback flow.
 */
package com.yt.kkhj.aext.ui.djrecommend

import com.android.base.bus.base.DataLoadState
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class DjRecommendCacheTransform(private val model: DjRecommendModel) {
    suspend fun transform(collector: FlowCollector<List<DPDrama>>, value: Boolean) {
        // Shared with the producer on the empty-cache path, which sends or fills it.
        val list = mutableListOf<DPDrama>()
        val flow = if (model.caches.isNotEmpty()) {
            list.addAll(model.caches)
            model.dataLoadStateFlow.value = DataLoadState.Success
            flow {
                emitTempDatas(list)
            }
        } else {
            callbackFlow {
                with(LaodNormalDataFlowProducer(model, list)) { start() }
            }
        }
        collector.emitAll(flow)

    }
}
