/*
 * Decides on which call to init a screen ad is shown, using an age ladder from
 * BusConfData.screenAd. When num is 0, it picks the ladder step matching registerDay and draws a
 * target count from that step's [min, max] into num. Each later call raises curNum, and when
 * curNum equals num the ad loads through AdScreen and both counters reset to 0. The counters live
 * in the singleton instance, so counting carries across activities.
 */
package com.yt.hjsk.normalbus.utils

import android.app.Activity
import com.android.base.helper.Ui
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.middleads.base.AdScreen
import com.yt.hjsk.normalbus.network.model.ScreenAd
import com.yt.hjsk.normalbus.storage.BusConfData
import java.util.Random
import timber.log.Timber

class ScreenAdShowManager private constructor() {


    companion object {
        const val TAG = "【插屏】==";

        private object SingletonHolder {
            val holder: ScreenAdShowManager = ScreenAdShowManager()
        }

        val instance: ScreenAdShowManager = SingletonHolder.holder
        @JvmName("instanceValue") fun getInstance() = instance
    }

    /**
     * Read once when the singleton is built, so later changes to BusConfData.screenAd are not
     * seen.
     */
    private val screenAd: ScreenAd? = BusConfData.screenAd

    private var canShowScreenAd = false

    /**
     * Calls counted in the current cycle.
     */
    private var curNum = 0L

    /**
     * Target call count for the current cycle; 0 means no target has been drawn yet.
     */
    private var num = 0


    fun init(
        baseFragment: Activity?,
        type: String = "",
        callBack: ScreenAdCallBack? = null
    ) {
        if (baseFragment == null || baseFragment.isDestroyed) return
        // This runs before the screenAd check, so the callback fires even when no ad can be shown.
        callBack?.onShowOther()
        Timber.d("开始处理${screenAd == null}")
        screenAd?:return
        if (num == 0) {
            val ladderAgeNum = screenAd?.ladderAgeNum
            Timber.d("${TAG}随机播放几次1==${ladderAgeNum}")
            // Every early return while num is 0 leaves curNum unchanged, so calls are not counted
            // until a valid target exists.
            if (ladderAgeNum == null || ladderAgeNum.isEmpty()) return
            val registerDay = BusConfData.registerDay
            val range = getRange(registerDay, ladderAgeNum)
            Timber.d("${TAG}随机播放几次2==${range}==")
            if (range.isEmpty()) return
            Timber.d("${TAG}随机播放几次3==${range}==")
            val playNumShow = getPlayNumShow(range)
            Timber.d("${TAG}随机播放几次4==${ladderAgeNum}==${playNumShow}")
            if (playNumShow <= 0) return
            Timber.d("${TAG}随机播放几次5==${ladderAgeNum}==${playNumShow}")
            num = playNumShow
        }
        Timber.d("当前弹窗了几次==${curNum}")

        // Example: with num 3, the first two calls do nothing and the third loads the ad and
        // resets.
        curNum++
        canShowScreenAd = if (curNum == num.toLong()) {
            true
        } else false

        if (canShowScreenAd) {
            Timber.d("开始播放")
            // The ad width is the screen width in dp minus 60, and the height is 400.
            AdScreen.with(baseFragment, type, 0, Pos.SCREEN_ADS, Ui.px2dip(Ui.getScreenWidth())-60, 400)
                .successCall {

                }
                .errorCall {
                }
                .load()
            curNum = 0
            num = 0
        }

    }

    /**
     * Expects exactly [min, max]. nextInt excludes its bound, so [2, 5] yields 2, 3 or 4, and [3,
     * 3] yields 3. A reversed pair or any other size yields 0, which makes init return.
     */
    private fun getPlayNumShow(rangeNum: MutableList<Int>): Int {
        if (rangeNum.size == 2) {
            val min = rangeNum[0]
            val max = rangeNum[1]
            return if (max == min) {
                min
            } else if (max > min) {
                min + Random().nextInt(max - min)
            } else 0
        } else {
            return 0
        }

    }

    /**
     * Walks the ladder from the end and returns the num values of the last entry, in list order,
     * whose age is at most registerDay. Example: ages [0, 7, 30] with registerDay 10 pick the
     * age-7 step. A null num, or no matching entry, gives an empty list.
     */
    private fun getRange(
        registerDay: Int,
        ladderAgeNum: List<ScreenAd.LadderAgeNumDTO?>?
    ): MutableList<Int> {
        val listX = mutableListOf<Int>()
        var i = ladderAgeNum!!.size - 1
        if (i >= 0) {
            do {
                val item = ladderAgeNum[i]
                if (item != null && registerDay >= item.age) {
                    if (item.num != null) {
                        listX.addAll(item.num!!.toList())
                    }
                    return listX
                }
                // At index 0 this sets i to -1, which ends the loop just as a plain decrement
                // would.
                if (i > 0) {
                    i--
                } else {
                    i = -1
                }
            } while (i >= 0)
        }

        return listX
    }

    interface ScreenAdCallBack {
        fun onShowOther()
    }

    /**
     * Overloads for Java callers, which cannot use the default arguments.
     */
    fun init(activity: Activity?) = init(activity, "", null)

    fun init(activity: Activity?, type: String) = init(activity, type, null)



}
