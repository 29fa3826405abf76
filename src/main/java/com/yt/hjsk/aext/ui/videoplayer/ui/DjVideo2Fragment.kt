/*
 * Plays the episodes of one series in a vertical pager, using a single VideoView that moves into
 * whichever page is selected. The view model's dramasFlow fills the shared episode list. A page
 * change, a finished episode or an error retry leads to startPlay, which finds the page's holder
 * and may fetch a missing URL. manageLoadPlay then attaches the view and starts it, or defers to
 * the listener's lock popup. Player state changes are forwarded to idjPlayerListener with a
 * 1-based episode number and mirrored into the view model's playStateSwitch.
 */
package com.yt.hjsk.aext.ui.videoplayer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.base.helper.Toast
import com.android.base.helper.Ui
import com.yt.hjsk.aext.ui.videoplayer.controller.DjController
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import com.yt.hjsk.aext.ui.videoplayer.data.dj.VideoPlayerData
import com.yt.hjsk.aext.ui.videoplayer.listener.ApiPlayer
import com.yt.hjsk.aext.ui.videoplayer.listener.IDJPlayerListener
import com.yt.hjsk.aext.ui.videoplayer.render.TikTokRenderViewFactory
import com.yt.hjsk.aext.ui.videoplayer.ui.adapter.DjVideoNormal2Adapter
import com.yt.hjsk.databinding.FragmentPlayerMain2Binding
import com.yt.hjsk.normalbus.base.BasePageFragment
import com.yt.hjsk.normalbus.utils.cache.PreloadManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import timber.log.Timber
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class DjVideo2Fragment : BasePageFragment<FragmentPlayerMain2Binding>(), ApiPlayer {
    var djData: DjData? = null

    val viewModel: DjVideoModel by viewModels()
    /**
     * This is the same list instance the adapter renders, so changes here must be followed by a
     * notify call on mAdapter.
     */
    private val mList: MutableList<VideoPlayerData> = mutableListOf()
    val mAdapter = DjVideoNormal2Adapter(mList)

    private var mViewPagerImpl: RecyclerView? = null
    var mVideoView: VideoView? = null
    /**
     * Set on pause and cleared on IDLE. It lets a later PLAYING state be reported as
     * onVideoContinue rather than as a fresh start.
     */
    private var isPaused = false

    /**
     * 0-based page of the loaded episode. djNumber is always mCurPos + 1 once manageLoadPlay runs.
     */
    var mCurPos = 0
    private var playCurPos = -1

    var djNumber = 0
    var videoPlayerData: VideoPlayerData? = null

    var idjPlayerListener: IDJPlayerListener? = null

    /**
     * Ensures the reload UI is rendered only once per failure. The IDLE state resets it.
     */
    private var isError = false

    override fun setPageViewTag(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPlayerMain2Binding {
        return FragmentPlayerMain2Binding.inflate(inflater, container, false)
    }

    override fun onViewMCreated(view: View, savedInstanceState: Bundle?) {
        this.mBackPressedCallback.isEnabled = false
        djData = arguments?.getSerializable("djData") as DjData?
        Timber.d(TAG, "短剧详情==${djData.toString()}")
        // The VideoView and controller must exist before the adapter and flows can trigger
        // startPlay.
        initVideoView()
        mList.clear()
        initAdapter()
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            initFlow()
        }
        // Publishing djData is what requests the episode list. collectErrors republishes the same
        // value from its reload action.
        viewModel.loadDramasSwitch.value = djData
    }

    private fun initVideoView() {
        mVideoView = VideoView(mActivity)
        mVideoView?.setRenderViewFactory(TikTokRenderViewFactory.create())

        mController = DjController(mActivity)
        val vodControlView = VodControlView(mActivity)
        vodControlView.showBottomProgress(false)
        mController?.addControlComponent(vodControlView)

        mVideoView?.setVideoController(mController)

        mVideoView?.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                Timber.d(TAG, "playState=$playState")
                val param = false
                when (playState) {
                    VideoView.STATE_ERROR -> {
                        // Only the first ERROR registers the reload action, which retries the
                        // current page through startPlay.
                        if (!isError) {
                            loading().renderReload {
                                startPlay(mCurPos)
                            }
                        }
                        videoPlayerData?.let {
                            idjPlayerListener?.onVideoError(it, djNumber)
                        }
                        isError = true
                    }

                    VideoView.STATE_PREPARED -> {
                        videoPlayerData?.let {
                            // Converts milliseconds to whole seconds. For example, 95400 ms
                            // becomes 95.
                            it.duration = ((mVideoView?.duration ?: 0L) / 1000).toInt()
                            idjPlayerListener?.onVideoPlay(it, djNumber)
                        }
                    }

                    VideoView.STATE_PLAYING -> {
                        loading().end()
                        viewModel.playStateSwitch.value = true
                        if (isPaused) {
                            videoPlayerData?.let {
                                idjPlayerListener?.onVideoContinue(it, djNumber)
                            }
                        }
                    }

                    VideoView.STATE_PAUSED -> {
                        isPaused = true
                        viewModel.playStateSwitch.value = param
                        videoPlayerData?.let {
                            idjPlayerListener?.onVideoPause(it, djNumber)
                        }
                    }

                    VideoView.STATE_PLAYBACK_COMPLETED -> {
                        // Move on to the next episode once the current one ends
                        videoPlayerData?.let {
                            idjPlayerListener?.onVideoComplete(it, djNumber)
                            // djNumber is 1-based, so djNumber + 1 maps to page index djNumber,
                            // the next page. For example, episode 3 on page 2 ends, and this moves
                            // to page 3. The onPageSelected callback then plays it. On the last
                            // episode, setPlayDjNumber ignores the out-of-range number.
                            setPlayDjNumber(djNumber + 1, true)
                        }
                        playCurPos = mCurPos
                        viewModel.playStateSwitch.value = param
                    }
                }
                // IDLE follows release in startPlay. It clears a pending error overlay and the
                // pause flag, so the next episode starts in a clean state.
                if (playState == VideoView.STATE_IDLE) {
                    if (isError) {
                        loading().end()
                        isError = false
                    }
                    isPaused = false
                    viewModel.playStateSwitch.value = false
                }
            }
        })
    }

    private suspend fun initFlow() {
        // With supervisorScope, a failure in one collector does not cancel the other two.
        // launchWhenStarted suspends all three while the view is stopped.
        supervisorScope {
            launch { collectErrors() }
            launch { collectDramas() }
            launch { collectPlayState() }
        }
    }

    private fun initAdapter() {
        // Keeping neighbouring pages alive lets startPlay find their holders among the pager's
        // attached children.
        mBinding.viewpager2.offscreenPageLimit = 4
        mBinding.viewpager2.adapter = mAdapter
        mBinding.viewpager2.overScrollMode = View.OVER_SCROLL_NEVER
        mBinding.viewpager2.setOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                private var mCurItem = 0
                private var mIsReverseScroll = false

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    if (position == mCurItem) {
                        return
                    }
                    // True when dragging toward a lower index. The preload manager receives this
                    // direction.
                    mIsReverseScroll = position < mCurItem
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Skips reselection of the loaded page. Because mCurPos starts at 0, page 0 is
                    // never started from here; collectDramas handles that case.
                    if (position == mCurPos) return
                    startPlay(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // In the ViewPager constants, 1 is dragging and 0 is idle. Preloading pauses
                    // while the pager moves and resumes once it settles.
                    if (state == 1) {
                        mCurItem = mBinding.viewpager2.currentItem
                    }
                    if (state == 0) {
                        PreloadManager.instance.resumePreload(mCurPos, mIsReverseScroll)
                    } else {
                        PreloadManager.instance.pausePreload(mCurPos, mIsReverseScroll)
                    }
                }
            })
        mViewPagerImpl = mBinding.viewpager2.getChildAt(0) as RecyclerView?
    }

    /**
     * Scans only the attached children, so nothing plays if the target page has no view yet. The
     * VideoView is released and detached before it is reused. Series-level fields from djData are
     * copied onto the episode before it is reported to listeners.
     */
    fun startPlay(position: Int) {
        val childCount = mBinding.viewpager2.childCount
        Timber.d(TAG, "有多少个子view=$childCount")
        var i = 0
        while (i < childCount) {
            val view: View? = mBinding.viewpager2.getChildAt(i)
            val viewHolder: DjVideoNormal2Adapter.ViewHolder =
                view?.tag as DjVideoNormal2Adapter.ViewHolder
            if (viewHolder.mPosition == position) {
                mVideoView?.release()
                Ui.removeViewFormParent(mVideoView)
                videoPlayerData = mList[position]
                videoPlayerData!!.cover = djData?.cover ?: ""
                videoPlayerData!!.total = djData?.total ?: 0
                videoPlayerData!!.intro = djData?.intro ?: ""
                videoPlayerData!!.state = djData?.state ?: 0
                Timber.d(TAG, "当前播放的信息==${videoPlayerData.toString()}")
                val playUrl = videoPlayerData!!.url

                if (playUrl.isNotEmpty()) {
                    manageLoadPlay(viewHolder, position)
                } else {
                    val requested = videoPlayerData!!
                    // The URL is fetched asynchronously. The identity check ensures that if the
                    // user has moved to another episode before the callback, the fetched URL is
                    // only stored on that episode, not played.
                    viewModel.getPlayUrl(requested.id) {
                        if (it.isNotEmpty()) {
                            requested.url = it
                            if (videoPlayerData === requested) {
                                manageLoadPlay(viewHolder, position)
                            }
                        } else {
                            Toast.show("播放地址为空，请退出重试")
                        }
                    }
                }
                playCurPos = -1
                return
            }
            i++
        }
    }
    var mController: DjController? = null

    /**
     * Maps the URL through PreloadManager and moves the controller's page component onto this
     * holder. It updates the position, announces the change, then starts playback or hands off to
     * the lock popup.
     */
    private fun manageLoadPlay(
        viewHolder: DjVideoNormal2Adapter.ViewHolder,
        position: Int
    ) {
        val playUrl = PreloadManager.instance.getPlayUrl(videoPlayerData!!.url)
        mVideoView?.setUrl(playUrl)
        mController?.addControlComponent(viewHolder.bind.djControlView, true)
        // startPlay already detached the view. This check keeps a second call from adding it
        // twice. Index 0 keeps it beneath the page's overlay views.
        if (mVideoView != null && mVideoView?.parent == null) {
            viewHolder.bind.container.addView(mVideoView, 0)
        }
        mCurPos = position
        djNumber = mCurPos + 1
        idjPlayerListener?.onVideoChange(videoPlayerData!!, djNumber)
        if (idjPlayerListener?.checkLock(videoPlayerData!!, djNumber) == true) {
            idjPlayerListener?.showPopLock(videoPlayerData!!, object :
                IDJPlayerListener.UnlockCallback {
                override fun allowPlay() {
                    mVideoView?.start()
                }
            })
        } else {
            mVideoView?.start()
        }
    }

    override fun pauseVideo() {
        mVideoView?.pause()
    }

    override fun resumeVideo() {
        mVideoView?.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mVideoView?.release()
    }

    /**
     * index is a 1-based episode number, and the valid range is 1..mList.size. For example, with
     * 10 episodes, 0 and 11 are ignored, while 10 selects page 9.
     */
    fun setPlayDjNumber(index: Int, scroll: Boolean = false) {
        Timber.d(TAG, "跳转剧集的位置=$index==${mList.size}")
        if (mList.size >= index && index > 0) {
            mBinding.viewpager2.setCurrentItem(index - 1, scroll)
        }
    }

    override fun fragmentId(): Int {
        return 0
    }

    override fun setPageName(): String {
        return "短剧自建流播放页"
    }


    suspend fun collectErrors() {
        viewModel.errorFlow
            .filterNotNull()
            .collectLatest {
                // Clearing the value ensures the handled error is not processed again, so a later
                // error is seen as a new emission.
                viewModel.errorFlow.value = null
                loading().renderReload {
                    viewModel.loadDramasSwitch.value = djData
                }
            }
    }

    suspend fun collectPlayState() {
        viewModel.playStateFlow.collectLatest {
            if (it == 1) {
                val duration = mVideoView?.duration
                val currentPos = mVideoView?.currentPosition
            }
        }
    }

    suspend fun collectDramas() {
        viewModel.dramasFlow
            .collectLatest {
                // Emissions are appended. The list is cleared only in onViewMCreated.
                mList.addAll(it)
                mAdapter.notifyDataSetChanged()
                // Jumps to the saved episode, defaulting to 1, without animation. If that episode
                // is on page 0, no selection event fires. Therefore the posted block starts page 0
                // after layout, when its child view exists.
                setPlayDjNumber(djData?.current ?: 1)
                mBinding.viewpager2.post {
                    //设置进来定位
                    djData?.let { d ->
                        Timber.d(TAG, "")
                        if (d.current == 1) {
                            startPlay(0)
                        }
                    }
                }
            }
    }

    companion object {
        /**
         * The DjData travels in the arguments bundle under "djData" and is read back in
         * onViewMCreated.
         */
        fun newInstance(params: DjData?): DjVideo2Fragment {
            val bundle = Bundle()
                .apply {
                    putSerializable("djData", params)
                }
            return DjVideo2Fragment().apply {
                arguments = bundle
            }
        }
    }
}
