/*
 * Wraps a flow so that each value goes through EntViewModelProgressCollector, giving the model's
 * turn count per value; nothing runs until collected.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntViewModelProgressFlow
(
    val flow:Flow<Any?>,
    val model:EntViewModel
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(EntViewModelProgressCollector(collector,model))
    }
}

fun Flow<Float>.specialMap(model: EntViewModel): Flow<Int> = EntViewModelProgressFlow(this, model)

