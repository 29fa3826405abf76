package com.yt.hjsk.aext.ui.videoplayer.controller

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import com.android.base.helper.Ui
import com.yt.hjsk.databinding.LayoutTiktokControllerBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The overlay of one page of the self-hosted player: the cover until the episode plays, a loading
 * mark while it prepares, the play button while it is paused and its progress. A tap pauses or
 * plays it; moving the bar seeks.
 */
class DjControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IControlComponent {

    private val bind = LayoutTiktokControllerBinding.inflate(LayoutInflater.from(context), this, true)
    private var wrapper: ControlWrapper? = null

    init {
        Ui.hide(bind.loading, bind.playBtn)
        setOnClickListener { wrapper?.togglePlay() }
        bind.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                wrapper?.let { it.seekTo(it.duration * seekBar.progress / seekBar.max) }
            }
        })
    }

    override fun attach(controlWrapper: ControlWrapper) {
        wrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                Ui.show(bind.ivThumb)
                Ui.hide(bind.loading, bind.playBtn)
                bind.seekBar.progress = 0
            }
            VideoView.STATE_PREPARING, VideoView.STATE_BUFFERING -> Ui.show(bind.loading)
            VideoView.STATE_PLAYING -> {
                Ui.hide(bind.ivThumb, bind.loading, bind.playBtn)
                wrapper?.startProgress()
            }
            VideoView.STATE_PAUSED -> {
                Ui.hide(bind.loading)
                Ui.show(bind.playBtn)
            }
            else -> Ui.hide(bind.loading)
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        if (duration > 0) bind.seekBar.progress = (position.toLong() * bind.seekBar.max / duration).toInt()
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
}
