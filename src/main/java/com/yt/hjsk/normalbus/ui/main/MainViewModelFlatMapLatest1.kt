/*
 * Turns an upstream value into the main-process flow: the value is cast to Boolean and passed,
 * with a new flow's collector, to viewModel.emitMainProcessFlow.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@Suppress("FunctionName")
class MainViewModelFlatMapLatest1(private val viewModel: MainViewModel):suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value0: Any?) {
      // A null or non-Boolean value0 throws ClassCastException here. The flow is cold, so
      // emitMainProcessFlow runs only when emitAll collects it.
      collector.emitAll(flow { viewModel.emitMainProcessFlow(this, value0 as Boolean) })
    }
}
