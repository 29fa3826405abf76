package com.yt.hjsk.normalbus.ui.main.data

/**
 * Mutable holder pairing a video id with its duration value.
 */
data class VideoData(
    var id: String,
    var duration: Int
)
