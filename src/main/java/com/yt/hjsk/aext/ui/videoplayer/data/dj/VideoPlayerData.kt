package com.yt.hjsk.aext.ui.videoplayer.data.dj

/**
 * 视频资源
 */
class VideoPlayerData(
    var url:String="",
    var duration:Int=0
):DjData() {
}
