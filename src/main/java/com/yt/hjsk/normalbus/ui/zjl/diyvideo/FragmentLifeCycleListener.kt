package com.yt.hjsk.normalbus.ui.zjl.diyvideo

/**
 * Playback control that a host calls on a video page, separate from the fragment's own lifecycle.
 */
interface FragmentLifeCycleListener {

    //加载视频
    fun yuload(mUrl: String)

    //视频播放
    fun videoResume()

    //视频停止
    fun videoPause()

    //视频资源清理
    fun videoReset()

    //其他页面回调开启
    fun otherPageResume()

    //其他页面停止
    fun otherPagePause()

}
