/*
 * Tracks the remaining bubble reward count and mirrors it into a three-slot 0/1 array that is
 * pushed to a registered BubbleRefersh callback. setRefreshCall must run before initData or
 * rewardBubble, because refresh is lateinit. rewardBubble hides one slot at once, then rebuilds
 * the whole array from the new count after timeN seconds. Separately, a flow calls the animation
 * callback every timeAnimaX seconds while upTimeSwitch is true, and a count of zero or less
 * switches it off.
 */
package com.yt.hjsk.aext.helper

import android.os.Handler
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * 任务-气泡
 */
object BubbleRbManager {
    private val TAG = "【BubbleRbManager】"
    private lateinit var upAnimaCall: () -> Unit
    private lateinit var refresh: BubbleRefersh
    private var bubbleRewardNum = 0
    private var timeN = 4 //延迟几秒
    private val timeAnimaX = 10//延迟几秒
    /**
     * One entry per bubble: 1 means shown, 0 means hidden.
     */
    private val arrayPos = intArrayOf(0, 0, 0)
    private val handler = Handler()

    var bubbleShowValue = arrayListOf<Int>()

    val rewardNum:Int
        get() {
            return bubbleRewardNum
        }

    fun initData(num: Int) {
        bubbleRewardNum = num
        updateArray(num)
    }

    private fun updateArray(num: Int) {
        if (num <= 0) upTimeSwitch.value = false
        for (i in 0 until 3) {
            // Example: num=2 gives [1,1,0], and num=5 gives [1,1,1].
            arrayPos[i] = if (num > i) 1 else 0
        }

        Timber.d(TAG + "当前剩余可领奖=$bubbleRewardNum")
        refresh.update(arrayPos)
    }

    /**
     * @param p 位置
     * @param num 当前数量
     */
    fun rewardBubble(p: Int, num: Int) {
        // p must be 0..2 or this throws ArrayIndexOutOfBoundsException.
        arrayPos[p] = 0
        refresh.update(arrayPos)
        bubbleRewardNum = num
        // Drops any pending rebuild, so only the latest reward's count is applied timeN seconds
        // later (4 s by default).
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            updateArray(num)
        }, timeN * 1000L)
    }

    /**
     * 异步动画刷新
     */
    private val upTimeSwitch: MutableStateFlow<Boolean> by lazy { MutableStateFlow(true) }
    /**
     * flatMapLatest cancels the running loop on each switch change; a false value starts a flow
     * that ends at once.
     */
    private val upAnimaFlow: Flow<Int> = upTimeSwitch.flatMapLatest {
        flow {
            while (true) {
                if (it) {
                    delay(timeAnimaX * 1000L)
                    emit(1)
                } else break
            }
        }
    }.flowOn(Dispatchers.IO)
        .flowOn(Dispatchers.Main)

    /**
     * 更新延迟时间
     */
    public fun setUpdateTime(time: Int) {
        timeN = time
    }

    fun setRefreshCall(call: BubbleRefersh) {
        refresh = call;
    }

    fun setUpAnimaCall(life: LifecycleCoroutineScope, call: () -> Unit) {
        upAnimaCall = call
        // Each call launches another collector in life; all collectors invoke the latest
        // upAnimaCall.
        upAnimaFlow.onEach {
            if (it == 1) upAnimaCall()
        }.catch { e ->
            Timber.d("MainFragment==$e")
        }.launchIn(life)
    }

    interface BubbleRefersh {
        fun update(pos: IntArray);
    }

}
