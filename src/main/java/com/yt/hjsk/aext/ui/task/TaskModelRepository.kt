/*
 * Repository for the task screen, wrapping three calls to the game service, each sending the
 * common request headers. The task list and sign-in award are exposed as Flows built by apiFlow,
 * while claiming a task reward is a one-shot suspending call through apiCall.
 */
package com.yt.hjsk.aext.ui.task

import com.android.base.bus.viewmodel.BaseMRepository
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.net.model.RewardBean
import com.yt.hjsk.aext.net.model.TaskResult
import com.yt.hjsk.aext.net.model.TaskSIgnResult
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params
import kotlinx.coroutines.flow.Flow

class TaskModelRepository : BaseMRepository() {
    fun taskList(): Flow<TaskResult> = apiFlow {
        GameLoader.service.taskList(
            Headers.headers()
        )
    }

    /**
     * Suspends until the reward response arrives; taskId is the only parameter added.
     */
    suspend fun rewardTask(taskId: Int): RewardBean = apiCall {
        GameLoader.service.rewardTask(
            Headers.headers(), Params.instance()
                .put("taskId", taskId)
                .params()
        )
    }

    fun signAward(): Flow<TaskSIgnResult> = apiFlow {
        // Sends Params.instance() with no fields added.
        GameLoader.service.signAward(
            Headers.headers(), Params.instance().params()
        )
    }
}
