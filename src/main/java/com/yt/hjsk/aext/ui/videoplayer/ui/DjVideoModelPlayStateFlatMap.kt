package com.yt.hjsk.aext.ui.videoplayer.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Switches to a new inner flow for every play-state value.
internal suspend fun FlowCollector<Any?>.playStateFlatMap(
    it: Boolean
) {
    // The inner flow emits only the given value, so each play state passes through unchanged.
    return emitAll(flow {
        it.let { playing ->
            emit(playing)
        }
    })
}
