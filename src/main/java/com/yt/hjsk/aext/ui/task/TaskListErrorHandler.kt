/*
 * Handles a failed task-list flow by logging the throwable at debug level; nothing is emitted to
 * the collector.
 */
package com.yt.hjsk.aext.ui.task

import com.yt.hjsk.aext.net.model.TaskResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class TaskListErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<TaskResult>,
        e: Throwable
    ) {
        Timber.d("任务处理异常=${e}")
    }

}
