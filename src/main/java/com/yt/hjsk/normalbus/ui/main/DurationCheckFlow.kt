/*
 * Turns a flow of VideoData into Booleans by collecting it through DurationCheckCollector, which
 * also sets the model's addCircleNum to normalSpeed for each item.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.normalbus.ui.main.data.VideoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DurationCheckFlow constructor(
    upstream: Flow<VideoData>,
    private val model: MainViewModel
) : Flow<Boolean> {

    private val upstream: Flow<VideoData> = upstream

    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(DurationCheckCollector(downstream, model))

    }
}
