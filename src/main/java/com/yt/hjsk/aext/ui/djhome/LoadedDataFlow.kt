/*
 * Turns each upstream DjData list into DjHomeData lists by collecting it through
 * LoadedDataFlowCollector and the model.
 */
package com.yt.hjsk.aext.ui.djhome

import com.yt.hjsk.aext.busmodel.DjHomeData
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadedDataFlow(private val flow: Flow<List<DjData>>,private val model: DJHomeModel) : Flow<List<DjHomeData>> {
    override suspend fun collect(collector: FlowCollector<List<DjHomeData>>) {
        // Each upstream list yields exactly one downstream emission.
        flow.collect(LoadedDataFlowCollector(collector,model))
    }
}
