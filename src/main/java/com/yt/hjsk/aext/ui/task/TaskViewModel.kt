/*
 * Loads the task list, tracks the longest video cooldown, runs a one-second countdown, and
 * requests task rewards and sign-in awards. Each list emission resets maxDownTime and passes every
 * daily task through manageTask before the list goes downstream, so maxDownTime reflects only the
 * newest list. A positive value written to downTimeSwitchFlow starts the countdown in
 * timeValueFlow, and a later value cancels the running one. Setting signSwitch to true requests
 * signAward, and each award result sets it back to false.
 */
package com.yt.hjsk.aext.ui.task

import com.android.base.bus.viewmodel.BaseMViewModel
import com.android.base.rxnet.exception.ApiException
import com.yt.hjsk.aext.net.model.RewardBean
import com.yt.hjsk.aext.net.model.TaskInfoData
import com.yt.hjsk.aext.net.model.TaskResult
import com.yt.hjsk.aext.net.model.TaskSIgnResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TaskViewModel : BaseMViewModel() {
    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_AD_LOOK = 2
        const val TYPE_DJ_LOOK = 3
        const val TYPE_DJ_UNLOCK = 4
        const val TYPE_BOX = 5
        const val TYPE_INVITE = 6
    }

    var maxDownTime: Int = 0

    val apiRepository = TaskModelRepository()

    /**
     * Only video tasks copy extra.lastTime into coolDownTime. maxDownTime keeps the largest
     * positive lastTime of the list last loaded.
     */
    fun manageTask(taskInfoData: TaskInfoData) {
        if (taskInfoData.type == TYPE_VIDEO) {
            val lastTime = taskInfoData.extra.lastTime
            taskInfoData.coolDownTime = lastTime
            if (lastTime > 0) {
                if (lastTime > this.maxDownTime) {
                    this@TaskViewModel.maxDownTime = lastTime
                }
            }
        }
    }

    /**
     * 任务列表 Flow
     */
    val taskListFlow: Flow<TaskResult> = apiRepository.taskList()
        .filterNotNull()
        .map { result ->
            maxDownTime = 0
            // For video tasks with lastTime 30, 0 and 45, maxDownTime ends at 45 and each task's
            // coolDownTime equals its own lastTime.
            result.taskDailyList.forEach { manageTask(it) }
            result
        }
        .flowOn(Dispatchers.IO)
        .catch { }
        .flowOn(Dispatchers.Main)
        .onEach { }

    /**
     * 倒计时开关 Flow
     */
    val downTimeSwitchFlow: MutableStateFlow<Int> by lazy { MutableStateFlow(-2) }

    /**
     * 倒计时 Flow
     */
    val timeValueFlow: Flow<Int> = downTimeSwitchFlow
        .filter { it > 0 }
        .flatMapLatest { downTime ->
            flow {
                // A start of 3 emits 3, 2, 1, 0 a second apart and then ends. The initial -2 and
                // any zero are dropped by the filter, and writing the same value again does not
                // restart the countdown because a StateFlow skips equal values.
                var time = downTime
                while (time >= 0) {
                    emit(time)
                    delay(1000)
                    time--
                }
            }
        }
        .flowOn(Dispatchers.Default)
        .flowOn(Dispatchers.Main)

    suspend fun afterLaunch(taskId: Int, success: (RewardBean) -> Unit) {
        val rewardTask = apiRepository.rewardTask(taskId)
        withContext(Dispatchers.Main) {
            // A null reward leaves success uncalled; otherwise success runs on the main
            // dispatcher.
            rewardTask?.let(success)
        }
    }

    fun rewardTask(taskId: Int, error: ((ApiException) -> Unit), success: (RewardBean) -> Unit) {
        launchUI(error = error) {
            afterLaunch(taskId = taskId, success = success)
        }
    }

    /**
     * 签到开关 Flow
     */
    val signSwitch: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    /**
     * A StateFlow ignores an equal value, so signSwitch must be back at false before another true
     * can trigger signAward.
     */
    val signFlow: Flow<TaskSIgnResult> = signSwitch.filter { it }
        .flatMapLatest { apiRepository.signAward() }
        .onEach { signSwitch.value = false }
}
