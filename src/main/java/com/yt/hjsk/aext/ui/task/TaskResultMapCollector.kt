/*
 * Before each TaskResult is passed on, the view model's maxDownTime is reset to zero and each
 * daily task goes to manageTask.
 */
package com.yt.hjsk.aext.ui.task

import com.yt.hjsk.aext.net.model.TaskInfoData
import com.yt.hjsk.aext.net.model.TaskResult
import kotlinx.coroutines.flow.FlowCollector

class TaskResultMapCollector(
    private val downstream: FlowCollector<TaskResult>,
    private val viewModel: TaskViewModel
) : FlowCollector<TaskResult> {

    override suspend fun emit(value: TaskResult) {
        value.run {
            viewModel.maxDownTime = 0
            taskDailyList.forEach { item: TaskInfoData ->
                viewModel.manageTask(item)
            }
        }
        // Runs after all daily tasks are handled, so downstream sees an already updated view
        // model.
        downstream.emit(value)
    }
}
