/*
 * Maps each value from the upstream flow to a new list of VideoPlayerData and emits that list
 * downstream, so every upstream emission gives exactly one mapped list.
 */
package com.yt.hjsk.aext.ui.videoplayer.ui

import com.yt.hjsk.aext.ui.videoplayer.data.dj.VideoPlayerData
import com.yt.hjsk.aext.ui.videoplayer.data.model.DjDramasBean
import kotlinx.coroutines.flow.FlowCollector

internal class DjVideoModelMapCollector(
    private val collector: FlowCollector<List<VideoPlayerData>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(mutableListOf<VideoPlayerData>().apply {
            (value as List<DjDramasBean.Data>).forEach {
                add(
                    VideoPlayerData().apply {
                        this.id = it.id.toString()
                        this.name = it.title
                        this.current = it.sequence
                        this.cover = it.cover_url
                        this.duration = 0
                    }
                )
            }
        })
    }
}
