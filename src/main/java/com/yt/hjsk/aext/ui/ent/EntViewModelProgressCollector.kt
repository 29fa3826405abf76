/*
 * Records each progress value in the model and emits the turn count, adding one turn and resetting
 * progress2 once progress2 passes 360.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.FlowCollector

class EntViewModelProgressCollector(val collector:FlowCollector<Int>, val model: EntViewModel)
    :FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val progress = (value as Number).toFloat()
        model.apply {
            turnTableProgressFlow.value = progress

            var turnTableNum = model.turnTableNumFlow.value

            // a full turn completed: reset the angle and count one more turn
            if (progress2 > 360f){
                // Example: a count of 3 with progress2 at 365 sets progress2 to 0 and emits 4;
                // exactly 360 is not counted.
                progress2 = 0f
                ++turnTableNum

                model.turnTableNumFlow.value = turnTableNum
            }

            collector.emit(turnTableNum)
        }
    }
}
