/*
 * For each switch state, emits a stream of ticks: when true, 0 at once and then 0 after each wait;
 * when false, a single -1.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SpecialBarrageFlatMapLatest(
    private val collector: FlowCollector<Int>,
    private val model: EntViewModel
) :
        FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val barrageFlow = flow<Int> {
            if (value) {
                emit(0)
                //开启弹幕定时器
                while (true) {
                    // The wait is 9 s plus barrageTime seconds; for example, barrageTime 3 gives
                    // 12000 ms.
                    delay(9000 + model.barrageTime * 1000)
                    if (!value) break
                    emit(0)
                }
            }
            emit(-1)
        }
        collector.emitAll(barrageFlow)
    }
}
