/*
 * Passes on true values from the wrapped Boolean flow and swallows false ones, so downstream may
 * receive nothing at all.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只向下游发出为 true 的值
 */
class MainViewModelSpecialFilter6(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            if (it) {
                collector.emit(it)
            }
        }
    }
}
