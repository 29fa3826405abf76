/*
 * Wraps a Number flow into an Int flow of turn counts by collecting it through
 * ProgressCountCollector with the shared model.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressCountFlow  constructor(
    upstream : Flow<Number>, private val model: MainViewModel
) : Flow<Int> {

    private val upstream: Flow<Number> = upstream

    override suspend fun collect(downstream: FlowCollector<Int>) {
        upstream.collect(ProgressCountCollector(downstream, model))

    }
}
