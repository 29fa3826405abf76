package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The wait MainViewModel.videoPushFlow makes when a paused video is posted again: start() opens
 * it, join(startTime) waits at most startTime ms for it to finish, and a wait that runs out ends
 * cancelled, which lets the turntable go on.
 */
class CircularPraseAdJob {
    private val job = Job()
    private var startAt = 0L

    val isCancelled get() = job.isCancelled

    fun start() {
        startAt = System.currentTimeMillis()
    }

    suspend fun join(startTime: Long) {
        val left = startTime - (System.currentTimeMillis() - startAt)
        if (withTimeoutOrNull(left.coerceAtLeast(0L)) { job.join() } == null) job.cancel()
    }
}
