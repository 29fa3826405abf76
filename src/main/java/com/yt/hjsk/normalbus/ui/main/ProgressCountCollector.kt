/*
 * Stores each upstream progress number as a Float in turnTableProgressFlow, then emits the turn
 * count downstream.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.FlowCollector

class ProgressCountCollector constructor(
    downstream: FlowCollector<Int>,
    private val model: MainViewModel,

    ) : FlowCollector<Number> {

    private val downstream: FlowCollector<Int> = downstream

    override suspend fun emit(value: Number) {
        var progressCount = value.toFloat()
        model.turnTableProgressFlow.value = progressCount

        var integer = model.turnTableNumFlow.value
        // A full turn completed: reset the angle and count one more turn
        if (model.progress2 > 360F) {
            model.progress2 = 0F
            model.turnTableNumFlow.value = ++integer
        }
        // Emits the count after any increment, because ++integer also updates the local: 3 is
        // emitted as 4 when progress2 exceeds 360.
        downstream.emit(integer)

    }
}
