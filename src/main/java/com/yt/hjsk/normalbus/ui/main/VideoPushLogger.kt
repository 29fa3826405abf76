/*
 * Callable that only writes the given VideoData to the debug log.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.normalbus.ui.main.data.VideoData
import timber.log.Timber

internal class VideoPushLogger {
    suspend operator fun invoke(data: VideoData) {
        Timber.d("播放视频的信息==$data")


    }
}
