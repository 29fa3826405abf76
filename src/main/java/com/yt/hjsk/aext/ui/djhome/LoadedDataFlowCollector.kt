/*
 * Maps each incoming DjData list through the model's load and emits the result downstream.
 */
package com.yt.hjsk.aext.ui.djhome

import com.yt.hjsk.aext.busmodel.DjHomeData
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData

import kotlinx.coroutines.flow.FlowCollector

class LoadedDataFlowCollector(private val collector: FlowCollector<List<DjHomeData>>,private val model: DJHomeModel) : FlowCollector<List<DjData>> {
    override suspend fun emit(value: List<DjData>) {
        // Never refreshes; the refresh-or-load choice is made in RefreshOrLoadFlowCollector.
        val list = model.load(value)
        collector.emit(list)
    }
}
