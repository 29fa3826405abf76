/*
 * Process-wide MediaPlayer wrapper whose chained calls follow reset, setDataSource, prepare, then
 * start. Preparation is asynchronous, so calling start before the prepared callback only records a
 * request. The callback then begins playback if no pause came in between. Three flags shared by
 * these methods track the prepared, requested and paused states, and instance() rebuilds the
 * player whenever release has left it null.
 */
package com.android.base.helper

import android.media.MediaPlayer
import timber.log.Timber

/**
 * MediaPlayer播放辅助类
 *
 *  Create HMedia.instance().
 *                 reset()?.
 *                 setDataSource(url)?.
 *                 setLooping(false)?.
 *                 start()
 */
class HMedia private constructor() {

    private var mediaPlayer: MediaPlayer? = null

    private var isPrepared = false
    private var isStartRequested = false
    private var isPause = false

    private object SingleHolder {
        val holder = HMedia()
    }

    init {
        onInit()
    }

    private fun onInit() {
        mediaPlayer = MediaPlayer().apply {
            // On any playback error the player is released, so the next instance() call builds a
            // new one.
            setOnErrorListener { _, _, _ ->
                this@HMedia.release()
                false
            }
        }
        isPrepared = false
        isStartRequested = false
        isPause = false
        Timber.d("初始化==onInit")
    }

    fun setDataSource(path: String): HMedia {
        try {
            mediaPlayer?.setDataSource(path)
        } catch (e: Exception) {
        }
        return this
    }

    fun prepare(): HMedia {
        try {
            mediaPlayer?.run {
                isPrepared = false
                // The listener is installed before prepareAsync so the prepared callback cannot be
                // missed.
                setOnPreparedListener()
                prepareAsync()
            }
        } catch (e: Exception) {
        }
        return this
    }

    @Synchronized
    fun start(): HMedia {
        mediaPlayer?.run {
            Timber.d("开始播放==start")
            isPause = false
            if (isPrepared) {
                mediaPlayer?.start()
            } else {
                isStartRequested = true
            }
        }
        return this
    }

    fun pause(): HMedia {
        try {
            isPause = true
            if (isPrepared && mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
        } catch (e: Exception) {
        }
        return this
    }


    fun reset(): HMedia {
        try {
            mediaPlayer?.run {
                isStartRequested = false
                isPrepared = false
                reset()
            }
        } catch (e: Exception) {
            // If resetting throws, the player is discarded and rebuilt so the chain can continue
            // on a usable object.
            release()
            onInit()
        }
        return this
    }

    fun setLooping(looping: Boolean): HMedia {
        mediaPlayer?.isLooping = looping
        return this
    }

    fun stop(): HMedia {
        if (isPrepared && mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        return this
    }

    fun release(): HMedia {
        mediaPlayer?.release()
        mediaPlayer = null
        return this
    }


    fun isStart(): Boolean {
        // True only after start was called before preparation finished, until reset or onInit
        // clears it.
        return isStartRequested
    }

    private fun setOnPreparedListener() {
        mediaPlayer?.setOnPreparedListener {
            isPrepared = true
            if (isStartRequested) {
                // A pause issued while preparing cancels the pending auto-start.
                if (!isPause) {
                    start()
                }
            }
        }
    }

    companion object {
        fun instance(): HMedia {
            if (SingleHolder.holder.mediaPlayer == null) {
                SingleHolder.holder.onInit()
            }
            return SingleHolder.holder
        }
    }

}
