/*
 * Animates a view's background by replacing it every 125 ms with a rounded three-colour gradient
 * whose direction steps through a fixed list. setContainer must supply the view before start, and
 * stop cancels the timer and drops it, so the helper cannot be started again.
 */
package com.yt.hjsk.normalbus.weights.animate

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.View

import com.android.base.helper.Ui

/**
 * 循环切换渐变方向的背景动画
 */
class StaticImageAdHelper {
    private var vBg:View? = null;
    fun setContainer(vBg: View?):StaticImageAdHelper{
        this.vBg = vBg;
        return this;
    }
    private var counter = 0;
    private val orientations =
        arrayOf(
            GradientDrawable.Orientation.TOP_BOTTOM,
            GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.RIGHT_LEFT,
            GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP,
            GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.LEFT_RIGHT,
            GradientDrawable.Orientation.TL_BR,
        );

    val c_00f6ff = Color.parseColor("#00F6FF");
    val c_ffeb00 = Color.parseColor("#FFEB00");
    val c_fd00ff = Color.parseColor("#FD00FF");

    /**
     * A duration of Int.MAX_VALUE ms makes the countdown run for all practical purposes; only
     * onTick does anything.
     */
    private var timer: CountDownTimer? = object:CountDownTimer(Int.MAX_VALUE.toLong(), 125){
        override fun onFinish() {

        }

        override fun onTick(millisUntilFinished: Long) {
            val drawable = GradientDrawable();
            drawable.setCornerRadius(Ui.dip2px(10).toFloat());
            drawable.setColors(
                intArrayOf(
                    c_00f6ff,
                    c_ffeb00,
                    c_fd00ff,
                )
            );
            // counter only grows, and the modulo cycles through the 8 orientations, so a counter
            // value of 9 picks index 1 (TR_BL).
            drawable.setOrientation(orientations[counter++ % orientations.size]);
            // vBg must stay non-null while the timer runs, because !! throws here otherwise.
            vBg!!.setBackground(drawable);
        }

    };
    fun start(){
        if(timer == null || vBg == null) return;
        timer?.start()
    }
    fun stop(){
        timer?.cancel()
        // With timer null, any later start call returns at once.
        timer = null;
    }
}
