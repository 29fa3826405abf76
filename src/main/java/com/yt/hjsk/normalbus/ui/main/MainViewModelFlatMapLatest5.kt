/*
 * Logs the upstream value at debug level, then forwards every MallTips item from
 * apiRepository.mallTips, called with AutoCashFlowIgnoreError6. The value does not change the
 * request.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.net.model.MallTips
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import timber.log.Timber

@Suppress("FunctionName")
class MainViewModelFlatMapLatest5(private val viewModel: MainViewModel):suspend (FlowCollector<MallTips>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MallTips>, pushLastTimeTrip: Any?) {
        Timber.d(viewModel.TAG, "上报时间==$pushLastTimeTrip")
        collector.emitAll(viewModel.apiRepository.mallTips(AutoCashFlowIgnoreError6))
    }
}
