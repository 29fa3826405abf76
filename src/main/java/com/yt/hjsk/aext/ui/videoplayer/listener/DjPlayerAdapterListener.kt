/*
 * No-op base implementation of IDJPlayerListener, so a subclass overrides only the callbacks it
 * needs. Its checkLock returns false, so a player using this default never asks for an unlock and
 * starts episodes directly.
 */
package com.yt.hjsk.aext.ui.videoplayer.listener

import com.yt.hjsk.aext.ui.videoplayer.data.dj.VideoPlayerData

open class DjPlayerAdapterListener : IDJPlayerListener {
    override fun checkLock(data: VideoPlayerData, position: Int): Boolean {
        return false
    }

    override fun onVideoComplete(data: VideoPlayerData, newPosition: Int) {

    }


    override fun onVideoError(data: VideoPlayerData, newPosition: Int) {
    }

    override fun onVideoPause(data: VideoPlayerData, newPosition: Int) {
    }

    override fun onVideoPlay(data: VideoPlayerData, newPosition: Int) {
    }

    override fun onVideoChange(data: VideoPlayerData, newPosition: Int) {
    }

    override fun onVideoContinue(data: VideoPlayerData, newPosition: Int) {
    }

    override fun onVideoReplayStart(data: VideoPlayerData, newPosition: Int) {
    }


    /**
     * Does nothing and never calls allowPlay. A subclass that returns true from checkLock must
     * override this, or the locked episode never starts.
     */
    override fun showPopLock(data: VideoPlayerData, callback: IDJPlayerListener.UnlockCallback) {
    }
}
