/*
 * Contract for a fragment-backed video scene that tracks its current index and controls playback.
 */
package com.yt.hjsk.aext.ui.videoplayer.listener

import androidx.fragment.app.Fragment

interface IDScene{
    fun getFragment():Fragment
    fun getCurIndex():Int
    fun setCurIndex(index: Int)
    fun pauseVideo()
    fun resumeVideo()
    fun desotryVideo()
}
