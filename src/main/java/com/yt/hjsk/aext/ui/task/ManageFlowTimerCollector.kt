/*
 * Logs each timer value; 0 reloads page data, 1 calls mangeDownTime, and any other value is
 * ignored.
 */
package com.yt.hjsk.aext.ui.task

import timber.log.Timber

fun TaskFragment.handleTimerTick(value: Int) {
    Timber.d("计时器===$value")
    when (value) {
        0 -> refreshData()
        1 -> {
            mangeDownTime()
        }
    }
}
