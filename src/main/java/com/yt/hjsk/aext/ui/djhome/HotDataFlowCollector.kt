package com.yt.hjsk.aext.ui.djhome

import com.bytedance.sdk.djx.model.DJXDrama
import com.yt.hjsk.aext.helper.DjDataHelper
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only the dramas that are not already cached, each with its hot number
 * taken from the hot table or, if missing there, from the default value.
 */
class HotDataFlowCollector(private val collector: FlowCollector<List<DjData>>,private val model: DJHomeModel) : FlowCollector<List<DJXDrama>> {
    override suspend fun emit(value: List<DJXDrama>) {
        // Cached dramas are dropped by returning null, so an empty list can still be emitted
        // downstream.
        val list = value.mapNotNull { item ->
            if (model.cacheData.firstOrNull { it.id == item.id.toString() } == null) {
                // The hot table is read again for each uncached drama, so later entries see
                // updates.
                val table = model.hotTableFlow.value
                val dj = DjDataHelper.changeDataTypeOne(DPDrama(item)).apply {
                    // The lookup uses the converted data's id, not the drama's raw id.
                    hotNum = if (table.containsKey(id)) {
                        table[id].toString()
                    } else {
                        model.defaultHotFlow.value.toInt().toString()
                    }
                }
                dj
            } else null
        }
        collector.emit(list)
    }
}
