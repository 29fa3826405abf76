/*
 * Plays one URL, taken from its arguments, on a SurfaceView through a looping MediaPlayer and
 * reports playback events to videoCall. yuload prepares the player asynchronously, and when
 * preparation finishes it sets isPlay. Playback starts at that point only if videoResume was
 * already called. The flags isPlay, isPause and videoResume gate the listener methods: videoResume
 * and videoPause start or rewind playback, otherPageResume and otherPagePause pause without
 * rewinding, and a tap toggles pause. While playing, a 200 ms timer stored in mTimer reports
 * onVideoComplete near the end of the clip.
 */
package com.yt.hjsk.normalbus.ui.zjl.diyvideo

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup

import com.android.base.helper.Ui
import com.yt.hjsk.databinding.HolderMVideoBinding
import com.yt.hjsk.normalbus.base.BasePageFragment

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class AdapterVideoFragment : BasePageFragment<HolderMVideoBinding>(),FragmentLifeCycleListener {

    override fun setPageViewTag(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): HolderMVideoBinding {
        return HolderMVideoBinding.inflate(inflater,container,false)
    }

    /**
     * Kept so onDestroyView can remove this same instance from the surface holder.
     */
    var callback: MyCallback? = null
    var mediaPlayer: MediaPlayer? = null
    var positino = 0
    /**
     * Becomes true only when preparation finishes, and is cleared by videoReset and onDestroyView;
     * most controls do nothing while it is false.
     */
    var isPlay = false
    /**
     * Starts true; the tap handler resumes playback when it is true and pauses it otherwise.
     */
    var isPause = true
    /**
     * Set by videoResume and cleared by videoPause; it decides whether finishing preparation
     * starts playback and whether manageProgress may start its timer.
     */
    private var videoResume = false
    private var otherPagePause = false
    /**
     * A null value means no timer is running, which stops manageProgress from subscribing a second
     * one.
     */
    private var mTimer: Disposable? = null
    var url = ""

    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        url = arguments?.getString("url") ?: ""
        positino = arguments?.getInt("position") ?: 0
        //播放器初始化
        mediaPlayer = MediaPlayer()
        mediaPlayer?.isLooping = true
        //holder 设置用于显示mediaplayer
        callback = MyCallback()
        mBinding.surfaceView.holder.addCallback(callback)
        //加载视频资源
        yuload(url)
        // Returning false marks the error as unhandled, so MediaPlayer goes on to call a
        // completion listener if one is set.
        mediaPlayer?.setOnErrorListener { _, _, _ ->
            videoCall.onError()
            return@setOnErrorListener false
        }

        mBinding.surfaceView.setOnClickListener {
            // Taps are ignored until preparation completes.
            if (isPlay) {
                if (isPause){
                    Ui.hide(mBinding.ivPlay)
                    mediaPlayer?.start()
                    videoCall.onVideoContinue()
                    isPause = false
                } else {
                    Ui.show(mBinding.ivPlay)
                    mediaPlayer?.pause()
                    videoCall.onVideoPause()
                    isPause = true
                }
            }
        }
    }

    companion object {
        fun newInstance(url: String, position: Int): AdapterVideoFragment {
            val args = Bundle()
            args.putString("url",url)
            args.putInt("position",position)
            val fragment = AdapterVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun manageProgress() {
        if (mTimer == null && videoResume) {
            Observable.interval(200, TimeUnit.MILLISECONDS).
            observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Long> {
                        override fun onSubscribe(d: Disposable) {
                            mTimer = d
                        }
                        override fun onNext(aLong: Long) {
                            if (isPlay) {
                                // For example, at 9,600 ms of a 10,000 ms clip the ratio is 0.96,
                                // so onVideoComplete fires; because the player loops and this
                                // check runs every 200 ms, it can fire on more than one tick near
                                // the end of each pass.
                                if ((mediaPlayer?.currentPosition ?: 0).toFloat() / (mediaPlayer?.duration ?: 1) >= 0.95) {
                                    videoCall.onVideoComplete()
                                }
                            }
                        }
                        override fun onError(e: Throwable) {
                        }
                        override fun onComplete() {
                        }
                    })
        }
    }

    private fun startVideo() {
        isPause = false
        Ui.hide(mBinding.ivPlay)
        mediaPlayer?.start()
        mediaPlayer?.isLooping = true
        videoCall.onVideoShow(url)
        manageProgress()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Only resets the flags and calls Ui.show on ivPlay; it does not touch the MediaPlayer.
     */
    private fun stopVideo(){
        isPlay = false
        isPause = true
        Ui.show(mBinding.ivPlay)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled before release so its ticks stop reading the player's position;
        // any exception here is swallowed.
        try {
            mBinding.surfaceView.holder.removeCallback(callback)
            cancelTimer()
            stopVideo()
            mediaPlayer?.release()
            isPlay = false
        } catch (e:Exception) {
        }
    }

    override fun onPageCreate() {
    }

    /**
     * Continues from the position where otherPagePause left off, and reports no event to
     * videoCall.
     */
    override fun otherPageResume() {
        otherPagePause = false
        if (isPlay) {
            isPause = false
            Ui.hide(mBinding.ivPlay)
            mediaPlayer?.start()
            manageProgress()
        }
    }

    override fun otherPagePause() {
        otherPagePause = true
        try {
            if (isPlay) {
                Ui.show(mBinding.ivPlay)
                isPause = true
                mediaPlayer?.pause()
                cancelTimer()
            }
        } catch (e: Exception) {

        }
    }

    override fun videoResume() {
        videoResume = true
        if (isPlay) {
            startVideo()
        }
    }

    /**
     * Unlike otherPagePause, this also seeks to 0, so the next start plays the clip from the
     * beginning.
     */
    override fun videoPause() {
        videoResume = false
        try {
            if (isPlay) {
                Ui.show(mBinding.ivPlay)
                isPause = true
                mediaPlayer?.pause()
                mediaPlayer?.seekTo(0)
                cancelTimer()
            }
        } catch (e:Exception){

        }
    }

    private fun cancelTimer(){
        mTimer?.dispose()
        mTimer = null
    }

    /**
     * After reset the player is idle again, so yuload must run before it can play.
     */
    override fun videoReset() {
        try {
            if (isPlay){
                stopVideo()
                mediaPlayer?.reset()
                isPlay = false
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * If setDataSource or prepareAsync throws, the exception is swallowed and isPlay stays false.
     */
    override fun yuload(mUrl: String) {
        try {
            mediaPlayer?.setDataSource(mUrl)
            //异步准备资源
            mediaPlayer?.prepareAsync()
            //设置监听器
            mediaPlayer?.setOnPreparedListener {
                // If videoResume was not called yet, playback waits; a later videoResume then
                // calls startVideo, because isPlay is now true.
                if (videoResume){
                    isPause = false
                    Ui.hide(mBinding.ivPlay)
                    mediaPlayer?.start()
                    videoCall.onVideoShow(url)
                    manageProgress()
                }
                isPlay = true
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun setPageName(): String = "刷视频"

    override fun fragmentId() = 0

    lateinit var videoCall : MVideoListener

    inner class MyCallback : SurfaceHolder.Callback {
        //holder surface被创建
        override fun surfaceCreated(holder: SurfaceHolder) {
            // Attaches the player's video output to the surface as soon as the surface exists.
            mediaPlayer?.setDisplay(holder)
        }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
        }
        //Destroyed
        override fun surfaceDestroyed(holder: SurfaceHolder) {
        }
    }
}
