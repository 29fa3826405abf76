/*
 * Turns a flow of drama lists into DjData lists by collecting the upstream through
 * HotDataFlowCollector.
 */
package com.yt.hjsk.aext.ui.djhome

import com.bytedance.sdk.djx.model.DJXDrama
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HotDataFlow(private val flow: Flow<List<DJXDrama>>, private val model: DJHomeModel) : Flow<List<DjData>> {
    override suspend fun collect(collector: FlowCollector<List<DjData>>) {
        // The upstream runs only when this is collected, once per call.
        flow.collect(HotDataFlowCollector(collector, model))
    }
}
