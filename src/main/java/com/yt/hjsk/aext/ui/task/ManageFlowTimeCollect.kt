/*
 * Feeds each value of the page's time flow into handleTimerTick.
 */
package com.yt.hjsk.aext.ui.task

import kotlinx.coroutines.flow.collectLatest

suspend fun TaskFragment.collectTimeValue() {
    pageViewModel.timeValueFlow.collectLatest { value ->
        handleTimerTick(value)
    }
}
