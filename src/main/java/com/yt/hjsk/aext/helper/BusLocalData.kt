/*
 * Keeps app-wide flags, counters and text records as delegated properties of an MMKVData store
 * named "BusLocalData", each under its own key with a default where one is given, plus two helpers
 * that update some of them.
 */
package com.yt.hjsk.aext.helper

import com.yt.hjsk.sys.mmkv.MMKVData
import timber.log.Timber

object BusLocalData : MMKVData("BusLocalData") {

    //强制看视频需要观看的数量
    var wantVideosNum by long("wantVideosNum")

    //新手指引是否展示
    var withdrawGuideFirst by boolean_("withdrawGuideFirst", true)

    //强制看视频关闭按钮的次数
    var rbVideoCloseNum by int("rbVideoCloseNum")

    //看过的视频时长记录
    var videoDurationList by string("videoDurationList")

    //是否点击过任务
    var hasClickTask by boolean_("hasClickTask", false)

    //视频名称的最大位数
    var videoNameMax by int_("videoNameMax", 6)

    //剧集是否第一次进入
    var fistComming by boolean_("fistComming", true)

    //性别类型
    var sexType by int("sexType")

    //是否有短剧数据
    var hasDJData by boolean_("hasDJData", false)

    //推荐推介位数
    var recommendIntroM by int_("recommendIntroM", 4)

    //是否第一次来到推荐页面
    var firstRecommend by boolean_("firstRecommend", true)

    //记录第一次进入的短剧数据列表
    var firstComeDramaData by string("firstComeDramaData")

    //滑动引导计数
    var huadongNum by int_("huadongNum", 0)

    //红包显示上限记录
    var redbagShowLimit by int_("redbagShowLimit", 10000)

    /**
     * 根据次数判断视频是否可以关闭
     */
    fun checkRbCloseCanVideo(tempM: Int): Boolean {
        Timber.d("强制看视频关闭按钮2====$tempM")
        var isClose = false
        // The counter rises by one per call and resets to 0 only on an exact match: with tempM =
        // 3, calls return false, false, true, and then the cycle repeats.
        val closeNum = rbVideoCloseNum + 1
        if (closeNum == tempM) {
            rbVideoCloseNum = 0
            isClose = true
        } else {
            rbVideoCloseNum = closeNum
        }
        Timber.d("强制看视频关闭按钮3====$isClose")
        return isClose
    }

    /**
     * 重置某些记录数据
     */
    fun resetData() {
        // Only the swipe count, the watched-duration record and the first-entry flag are reset;
        // every other field keeps its value.
        huadongNum = 0
        videoDurationList = ""
        fistComming = true
    }
}
