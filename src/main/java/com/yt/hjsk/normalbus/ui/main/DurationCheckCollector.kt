package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.normalbus.ui.main.data.VideoData
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DurationCheckCollector constructor(
    downstream: FlowCollector<Boolean>,
    private val model: MainViewModel
) : FlowCollector<VideoData> {

    private val downstream: FlowCollector<Boolean> = downstream
    override suspend fun emit(value: VideoData) {
        var videoData = value

        // Runs before the lookup, so addCircleNum is reset to normalSpeed for every incoming
        // video, recorded or not.
        model.addCircleNum = model.normalSpeed
        // Emits true when no duration is recorded yet or the recorded one is still below the video's length
        model.findVideoData(videoData.id)?.run {

            Timber.d("查看${id}剧集的播放时间==${addDuration}__${videoData.duration}")


            // Strict comparison: an equal duration yields false.
            downstream.emit(addDuration < videoData.duration)
        } ?: run {
            downstream.emit(true)
        }


    }
}
