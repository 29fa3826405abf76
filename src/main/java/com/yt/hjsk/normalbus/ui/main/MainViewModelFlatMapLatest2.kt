/*
 * Maps an upstream number to the flow returned by apiRepository.pushCircleRb and forwards all its
 * ReportCircleRb items.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.ui.djdetail.data.ReportCircleRb
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("FunctionName")
class MainViewModelFlatMapLatest2(private val viewModel: MainViewModel):suspend (FlowCollector<ReportCircleRb>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ReportCircleRb>, value0: Any?) {
        // toInt truncates, so 3.9 becomes 3. A null or non-Number value0 throws
        // ClassCastException.
        collector.emitAll(viewModel.apiRepository.pushCircleRb((value0 as Number).toInt()))
    }
}
