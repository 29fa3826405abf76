/*
 * Maps animation progress to a breathing curve that rises from 0 to 1 over the first third, then
 * falls back to 0, squared, over the remaining two thirds.
 */
package com.yt.hjsk.normalbus.weights.animate

import android.animation.TimeInterpolator

class BreatheInterpolator  : TimeInterpolator {

    override fun getInterpolation(input: Float): Float {

        val bostStartTime = 0f;
        // 前 1/3 为一次正弦呼吸，后 2/3 为平方后的正弦呼吸
        val boostEndTime = 1 - 0.33333334f;
        val scale = 6f;
        val tmpX = input*scale;
        if(tmpX >= bostStartTime && tmpX < (1 - boostEndTime)*scale){//第一个 周期
            val firstPeriod = scale*0.33333334f;
            return (Math.sin((3.1416f/firstPeriod*(tmpX - firstPeriod/2 - bostStartTime)).toDouble())*0.5 + 0.5).toFloat();
        }
        if(!(tmpX >= (1 - boostEndTime)*scale) || !(tmpX < scale)){
            return 0.0f;
        }
        // For example, tmpX values 2, 4 and 6 give sine angles -3π/2, -π and -π/2, so the outputs
        // are 1, 0.25 and 0. Any input outside [0,1) has already returned 0 above.
        return (Math.pow(Math.sin((3.1416f/(boostEndTime*scale)*(tmpX - (3 - 0.33333334f)*scale/2 - bostStartTime)).toDouble())*0.5 + 0.5, 2.0)).toFloat()
    }

}
