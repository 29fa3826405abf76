/*
 * On Refresh, resets the model's page to 1 before streaming all values of model.flowCsj() into the
 * collector; other states keep the current page.
 */
package com.yt.hjsk.aext.ui.djhome

import com.yt.hjsk.aext.sealed.HomeListState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**穿山甲*/
class SpecialFlatMapLatest1(private val model: DJHomeModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: HomeListState) {
        if (it == HomeListState.Refresh) {
            model.page = 1
        }
        collector.emitAll(model.flowCsj())
    }
}
