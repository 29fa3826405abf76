/*
 * Callbacks for video playback events: error, start, pause, resume, completion and a fresh replay
 * start.
 */
package com.yt.hjsk.aext.ui.videoplayer.video

interface VideoListener {

    /**
     * 播放错误
     */
    fun onVideoError()

    /**
     * 播放开始
     */
    fun onVideoStart()

    /**
     * 播放暂停
     */
    fun onVideoPause()

    /**
     * 播放继续
     */
    fun onVideoContinus()

    /**
     * 播放完成
     *
     */
    fun autoComplete()

    /**
     * 播放重新开始
     */
    fun onReplayStart()

}
