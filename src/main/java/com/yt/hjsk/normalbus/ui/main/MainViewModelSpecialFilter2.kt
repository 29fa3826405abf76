/*
 * Wraps a Boolean flow, dropping each false value while letting the upstream keep running.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只向下游发出为 true 的值
 */
class MainViewModelSpecialFilter2(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every collect here starts a new upstream collection.
        flow.collect {
            if (it) {
                collector.emit(it)
            }
        }
    }
}
