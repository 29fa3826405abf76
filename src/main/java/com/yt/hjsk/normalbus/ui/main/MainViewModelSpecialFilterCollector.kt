/*
 * Wraps a downstream Int collector so that a flow can be filtered just by handing it this wrapper.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only forwards non-negative values.
 */
internal class MainViewModelSpecialFilterCollector(private val collector: FlowCollector<Int>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Zero passes through; for example, -1 is dropped and nothing reaches the downstream
        // collector.
        if (value >= 0) {
            collector.emit(value)
        }
    }
}
