package com.yt.hjsk.normalbus.ui.main

import timber.log.Timber

/**
 * Logs the given circle count and does no other work.
 */
suspend fun circleFlowReward(circle: Int) {
    Timber.d("上报圈数领奖=$circle")
}
