package com.yt.hjsk.normalbus.ui.main.data

/**
 * Mutable holder pairing a video id with its duration value. isSameVideoId marks a repeat of the
 * video posted before; startTime is how long (ms) a repeat of a paused video waits before the
 * turntable goes on.
 */
data class VideoData(
    var id: String,
    var duration: Int,
    var isSameVideoId: Boolean = false,
    var startTime: Long = 0L
)
