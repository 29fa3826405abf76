/*
 * Runs a fresh recommend-list load for each list state and passes on only the first component of
 * each value loadRecommendList sends.
 */
package com.yt.kkhj.aext.ui.djrecommend

import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal class DjRecommendLoadTransform(private val model: DjRecommendModel) {
    suspend fun transform(collector: FlowCollector<List<DPDrama>>, state: HomeListState) {
        if (state == HomeListState.Refresh) {
            // Refresh restarts paging at page 1, while other states keep the model's current page.
            model.page = 1
        }
        val loader = callbackFlow {
            loadRecommendList(model, state)
        }.map { it.first }
        collector.emitAll(loader)

    }
}
