/*
 * Each invocation returns a new nullable VideoData MutableStateFlow starting at null.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.normalbus.ui.main.data.VideoData
import kotlinx.coroutines.flow.MutableStateFlow

internal object VideoIdFlowInit : () -> MutableStateFlow<VideoData?> {
    override fun invoke() = MutableStateFlow<VideoData?>(null)
}
