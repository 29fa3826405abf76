/*
 * Playback events a video page reports: shown, continued, paused, error, completed.
 */
package com.yt.hjsk.normalbus.ui.zjl.diyvideo

interface MVideoListener{
    fun onVideoShow(id:String)
    fun onVideoContinue()
    fun onVideoPause()
    fun onError()
    fun onVideoComplete()
}
