/*
 * Suspending handler that takes one TaskResult per call and leaves it unchanged.
 */
package com.yt.hjsk.aext.ui.task

import com.yt.hjsk.aext.net.model.TaskResult

class TaskListResultHandler {
    suspend operator fun invoke(result: TaskResult) {

    }
}
