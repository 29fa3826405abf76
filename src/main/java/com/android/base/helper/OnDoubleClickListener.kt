/*
 * Touch listener that fires the callback when two presses land within 500 ms, while a slower
 * second press becomes the new first one. Returning true consumes every touch event, so the view's
 * own click handling never sees them.
 */
package com.android.base.helper

import android.view.MotionEvent
import android.view.View

/**
 * @Title     : 页面的双击事件
 */
class OnDoubleClickListener(private val mCallback: DoubleClickCallback?) : View.OnTouchListener {

    private var count = 0

    private var firClick: Long = 0
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (MotionEvent.ACTION_DOWN == event.action) {
            count++
            if (1 == count) {
                firClick = System.currentTimeMillis()
            } else if (2 == count) {
                val secClick = System.currentTimeMillis()
                if (secClick - firClick < 500) {
                    this.mCallback?.onDoubleClick()
                    count = 0
                    firClick = 0
                } else {
                    // Restarting the count from this press lets a quick third press still complete
                    // a double click.
                    firClick = secClick
                    count = 1
                }
            }
        }
        return true
    }

    interface DoubleClickCallback {
        /**
         * 双击事件响应的动作
         */
        fun onDoubleClick()
    }
}
