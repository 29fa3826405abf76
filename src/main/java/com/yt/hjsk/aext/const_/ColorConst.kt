/*
 * Holds color ints, each parsed once by Color.parseColor from a hex string when the object is
 * first accessed; each C_ name repeats its own hex value.
 */
package com.yt.hjsk.aext.const_

import android.graphics.Color

object ColorConst {

    /**
     * Parsing runs at object initialization, so a malformed string would throw
     * IllegalArgumentException on first access to any member.
     */
    val answerText = Color.parseColor("#37302B")

    val YELLOW = Color.parseColor("#FFEA16")


    val C_F04525 = Color.parseColor("#F04525")

    val C_FF0404 = Color.parseColor("#FF0404")
    val C_066968 = Color.parseColor("#066968")
    val C_314C3F = Color.parseColor("#314C3F")
    val C_FF0000 = Color.parseColor("#FF0000")
    val C_62453A = Color.parseColor("#62453A")
    val C_E92E2E = Color.parseColor("#E92E2E")
    val C_C6432A = Color.parseColor("#C6432A")
    val C_3E4D54 = Color.parseColor("#3E4D54")
    val C_FFE60D = Color.parseColor("#FFE60D")
    val C_4B4B4B = Color.parseColor("#4B4B4B")
    val C_FC4C1D = Color.parseColor("#FC4C1D")
}
