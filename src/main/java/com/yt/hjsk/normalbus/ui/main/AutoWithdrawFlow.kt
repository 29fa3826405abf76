/*
 * Adapts a Boolean flow so that each collection routes its values through AutoWithdrawCollector,
 * which re-evaluates them against the model's game message.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoWithdrawFlow constructor(upstream: Flow<Boolean>, private val model: MainViewModel) :
    Flow<Boolean> {
    private val upstream: Flow<Boolean> = upstream
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(AutoWithdrawCollector(downstream, model))

    }
}
