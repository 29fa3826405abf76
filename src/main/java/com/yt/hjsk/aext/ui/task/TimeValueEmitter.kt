package com.yt.hjsk.aext.ui.task

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimeValueEmitter(private val start: Int) {
    // Emits 1 once per second while counting down, then the remaining count.
    suspend operator fun invoke(collector: FlowCollector<Int>) {
        var tmp = start
        // start = 3 emits 1, 1, 1 over three seconds, then 0.
        while (tmp > 0) {
            tmp--
            collector.emit(1)
            delay(1000)
        }
        // If start <= 0, start is emitted at once, unchanged.
        collector.emit(tmp)
    }
}
