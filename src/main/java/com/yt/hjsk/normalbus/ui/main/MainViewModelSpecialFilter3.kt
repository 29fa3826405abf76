/*
 * Relays a Boolean flow downstream, silently skipping false values; the upstream keeps going after
 * each skip.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只向下游发出为 true 的值
 */
class MainViewModelSpecialFilter3(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            if (it) {
                // Emission suspends until the downstream collector accepts the value.
                collector.emit(it)
            }
        }
    }
}
