/*
 * Wraps each play state in a one-item flow built by mainProcessFlow and forwards it, so the
 * downstream collector gets the same value unchanged.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SpecialMainFlatMapLatest(
    private val collector: FlowCollector<Boolean>,
    private val model: EntViewModel
) :
        FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val mainFlow = flow<Boolean> { mainProcessFlow(value, model) }
        collector.emitAll(mainFlow)
    }
}

/** Passes the play state on. */
suspend fun FlowCollector<Boolean>.mainProcessFlow(value: Boolean, model: EntViewModel) = emit(value)

