/*
 * Contract for pausing and resuming playback on a video host.
 */
package com.yt.hjsk.aext.ui.videoplayer.listener

interface ApiPlayer {

    fun pauseVideo()
    fun resumeVideo()
}
