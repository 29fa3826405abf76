/*
 * Collecting this flow collects the source through a TaskResultMapCollector, so every result
 * updates the view model before it reaches the caller's collector.
 */
package com.yt.hjsk.aext.ui.task

import com.yt.hjsk.aext.net.model.TaskResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaskResultMapFlow(
    private val source: Flow<TaskResult>,
    private val viewModel: TaskViewModel
) : Flow<TaskResult> {

    override suspend fun collect(collector: FlowCollector<TaskResult>) {
        source.collect(TaskResultMapCollector(collector, viewModel))
    }
}
