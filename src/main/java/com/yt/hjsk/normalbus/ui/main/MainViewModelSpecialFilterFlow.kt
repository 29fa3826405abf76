/*
 * Wraps a source flow so that each collection runs it through MainViewModelSpecialFilterCollector,
 * dropping negatives; the source is collected anew every time.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MainViewModelSpecialFilterFlow(private val flow: Flow<Int>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(MainViewModelSpecialFilterCollector(collector))
    }
}
