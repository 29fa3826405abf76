/*
 * Click helpers that keep per-view throttle state in View tags keyed by resource ids, so no
 * listener object holds it. clickWithTrigger stores the delay, then on each click asks clickEnable
 * whether enough time has passed. Accepted clicks may play a short scale pulse, then send the
 * EVENT_BTN_CLICK tag and run the block.
 */
package com.android.base.expend

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.android.base.R
import com.android.base.bus.channel.sendTag

/**
 * @Title     : kotlin扩展函数
 */
object MView {

    private fun <T : View> T.getTriggerLastTime(): Long {
        val triggerLastTime = getTag(R.id.triggerLastTimeKey) as Long?
        return triggerLastTime ?: 0
    }

    private fun <T : View> T.setTriggerLastTime(time: Long) {
        this.setTag(R.id.triggerLastTimeKey, time)
    }

    /**
     * Defaults to -1 when no delay was stored, so any elapsed time passes the check.
     */
    private fun <T : View> T.getTriggerDelay(): Long {
        val triggerDelay = this.getTag(R.id.triggerDelayKey) as Long?
        return triggerDelay ?: -1
    }

    private fun <T : View> T.setTriggerDelay(delay: Long) {
        this.setTag(R.id.triggerDelayKey, delay)
    }

    private fun <T : View> T.clickEnable(): Boolean {
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        val triggerLastTime = this.getTriggerLastTime()
        val triggerDelay = this.getTriggerDelay()
        if (currentClickTime - triggerLastTime >= triggerDelay) {
            flag = true
        }
        // The time is saved even for rejected clicks, so steady tapping keeps extending the block.
        // With delay 500 and taps at 0, 300 and 700 ms, only the first passes, because the 300 and
        // 400 ms gaps are both too short.
        this.setTriggerLastTime(currentClickTime)
        return flag
    }

    /**
     * 防止重复快速点击-View的扩展函数，
     */
    fun <T : View> T.clickWithTrigger(delay: Long = 500, animator: Boolean = true, block: (T) -> Unit) {
        this.setTriggerDelay(delay)
        this.setOnClickListener {
            if (clickEnable()) {
                if (animator) {
                    clickAnimation()
                }
                sendTag("EVENT_BTN_CLICK")
                block(this)
            }
        }
    }

    /**
     * 放大缩小的属性动画
     */
    fun View.clickAnimation() {
        // The keyframes grow the view to 110% at the halfway point and return it to normal size
        // over the 150 ms run.
        val kf0 = Keyframe.ofFloat(0f, 1f)
        val kf1 = Keyframe.ofFloat(0.5f, 1.1f)
        val kf2 = Keyframe.ofFloat(1f, 1f)
        val scaleX = PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1, kf2)
        val scaleY = PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf1, kf2)
        val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY)
        scaleAnimator.duration = 150
        scaleAnimator.interpolator = LinearInterpolator()
        scaleAnimator.repeatMode = ValueAnimator.RESTART
        scaleAnimator.start()
    }

}
