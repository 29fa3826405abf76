package com.yt.hjsk.aext.ui.djhome

import com.yt.hjsk.aext.busmodel.DjHomeData
import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Refreshes the home list when the switch is in the refresh state, otherwise appends to it.
 */
class RefreshOrLoadFlowCollector(private val collector: FlowCollector<List<DjHomeData>>,private val model: DJHomeModel) : FlowCollector<List<DjData>> {
    override suspend fun emit(value: List<DjData>) {
        // The switch is read for every batch, so changing it between emissions changes how the
        // next batch is applied.
        val list = when (model.loadNormalDataSwitch.value) {
            HomeListState.Refresh -> model.refresh(value)
            else -> model.load(value)
        }
        collector.emit(list)
    }
}
