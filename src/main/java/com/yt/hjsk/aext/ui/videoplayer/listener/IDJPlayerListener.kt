/*
 * Callbacks the episode player raises around playback, plus a lock check that can hold back
 * playback until the listener grants it.
 */
package com.yt.hjsk.aext.ui.videoplayer.listener

import com.yt.hjsk.aext.ui.videoplayer.data.dj.VideoPlayerData

interface IDJPlayerListener {
    /**
     * DjVideo2Fragment passes djNumber as newPosition. That value is the 1-based episode number,
     * not the page index.
     */
    fun onVideoPlay(data: VideoPlayerData, newPosition: Int)
    fun onVideoPause(data: VideoPlayerData, newPosition: Int)
    fun onVideoContinue(data: VideoPlayerData, newPosition: Int)
    fun onVideoReplayStart(data: VideoPlayerData, newPosition: Int)
    fun onVideoError(data: VideoPlayerData, newPosition: Int)
    fun onVideoComplete(data: VideoPlayerData, newPosition: Int)
    fun onVideoChange(data: VideoPlayerData, newPosition: Int)

    /**
     * When this returns true, the fragment calls showPopLock instead of starting playback.
     */
    fun checkLock(data: VideoPlayerData,position: Int): Boolean


    fun showPopLock(data: VideoPlayerData,callback: UnlockCallback)


    /**
     * The listener calls allowPlay once playback is permitted, which starts the video.
     */
    interface UnlockCallback {
        fun allowPlay()

    }
}
