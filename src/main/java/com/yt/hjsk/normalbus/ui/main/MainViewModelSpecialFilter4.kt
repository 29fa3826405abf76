/*
 * Gates a Boolean flow: upstream values arrive one by one, and only true ones reach the downstream
 * collector.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只向下游发出为 true 的值
 */
class MainViewModelSpecialFilter4(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            if (it) {
                collector.emit(it)
            }
        }
    }
}
