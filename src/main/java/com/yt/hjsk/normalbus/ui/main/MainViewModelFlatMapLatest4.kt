/*
 * Reports how long the app has run: on a Boolean trigger it passes the elapsed whole seconds and
 * an AutoCashFlowUploadError for this view model to apiRepository.pushLastTime, then forwards that
 * flow.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.App
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("FunctionName")
class MainViewModelFlatMapLatest4(private val viewModel: MainViewModel):suspend (FlowCollector<Any>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, value0: Any?) {
        value0 as Boolean
        // Integer division truncates, so a start of 5000 ms and a now of 126999 ms give 121. If
        // liftManager or its start time is null, the start is 0 and the result is seconds since
        // the epoch.
        collector.emitAll(viewModel.apiRepository.pushLastTime(((System.currentTimeMillis() - (App.liftManager?.getAppStartTime() ?: 0L)) / 1000),AutoCashFlowUploadError(viewModel)))
    }
}
