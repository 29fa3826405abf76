/*
 * Wraps an upstream flow so that each value passes through DjVideoModelMapCollector. Nothing runs
 * until collect is called, and every collect call collects upstream again.
 */
package com.yt.hjsk.aext.ui.videoplayer.ui

import com.yt.hjsk.aext.ui.videoplayer.data.dj.VideoPlayerData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DjVideoModelMapFlow(
    private val upstream: Flow<Any?>
) : Flow<List<VideoPlayerData>> {
    override suspend fun collect(collector: FlowCollector<List<VideoPlayerData>>) {
        upstream.collect(DjVideoModelMapCollector(collector))
    }
}

internal fun Flow<Any?>.dramasMap(): Flow<List<VideoPlayerData>> = DjVideoModelMapFlow(this)

