/*
 * Per-item video state: an optional player, its prepared flag and its index.
 */
package com.yt.hjsk.normalbus.ui.zjl.diyvideo.model

import android.media.MediaPlayer

data class VideoResource(
    var mediaPlayer: MediaPlayer? = null,
    var prepared: Boolean = false,
    var index: Int = 0
)
