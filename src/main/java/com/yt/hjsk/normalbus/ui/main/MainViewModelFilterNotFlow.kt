/*
 * Wraps a Boolean flow, so that collecting it collects source through a
 * MainViewModelFilterNotFlowCollector, which decides for each value what reaches downstream.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
class MainViewModelFilterNotFlow(val source:Flow<Boolean>):Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MainViewModelFilterNotFlowCollector(collector))
    }
}
