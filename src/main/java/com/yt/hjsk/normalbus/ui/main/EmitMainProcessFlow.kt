/*
 * Emits progress2 to the collector: while state is true it adds addCircleNum and emits every 100
 * ms; otherwise it emits once.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MainViewModel.emitMainProcessFlow(collector: FlowCollector<Float>, state: Boolean) {
    while (state) {
        progress2 += addCircleNum
        collector.emit(progress2)
        delay(100)
    }
    collector.emit(progress2)
}
