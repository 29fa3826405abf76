/*
 * Holds one SurfaceView row and links it to the MediaPlayer of the bound VideoResource, so the
 * player draws into that row's surface.
 */
package com.yt.hjsk.normalbus.ui.zjl.diyvideo.adapter

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yt.hjsk.databinding.HolderMVideoBinding
import com.yt.hjsk.normalbus.ui.zjl.diyvideo.model.VideoResource

class MVideoHolder(val bind: HolderMVideoBinding) : RecyclerView.ViewHolder(bind.root) {

    val holder: SurfaceHolder = bind.surfaceView.holder

    private var callback: MyCallback? = null

    companion object {
        fun create(parent: ViewGroup): MVideoHolder {
            val binding = HolderMVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MVideoHolder(binding)
        }
    }

    fun bindData(mediaplayer: VideoResource) {
        // Holders are recycled, so the callback from the previous item is removed first; otherwise
        // an old player could still grab this surface when it is created.
        callback?.let { holder.removeCallback(it) }
        callback = null
        // With a null mediaPlayer no callback is added, and the surface stays unattached.
        mediaplayer.mediaPlayer?.let {
            callback = MyCallback(it)
            holder.addCallback(callback)
        }
    }

    inner class MyCallback(val player: MediaPlayer) : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // The player is given the surface only once it exists; surface changes and destruction
            // are left alone.
            player.setDisplay(holder)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
        }
    }
}
