/*
 * A single-method callback that reports a finished reward video with its ecpm value.
 */
package com.yt.hjsk.middleads.interfaces

fun interface RewardVideoCall {
    fun videoComplete(ecpm:Int)
}
