/*
 * Holds the unlock state for a detail screen and exposes the repository calls the screen needs.
 * Setting dataSwitchFlow to a positive value runs a request through unlockDataFlow, whose non-null
 * results are stored in unlockData. getLockState and both addUnlockData overloads read and update
 * that same state. pushUnLock and newUserReward run repository calls through launchUI and report
 * back only through their callbacks.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.android.base.bus.viewmodel.BaseMViewModel
import com.android.base.rxnet.exception.ApiException
import com.yt.hjsk.aext.net.model.UnlockResult
import com.yt.hjsk.aext.net.model.UserReward
import com.yt.hjsk.aext.ui.djdetail.data.UnlockData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import timber.log.Timber

class DJDetailModel : BaseMViewModel() {
    private val apiRepository = DJDetailRepository()
    val errorFlow by lazy { MutableStateFlow<String?>(null) }
    val unlockData by lazy { MutableStateFlow(UnlockData()) }
    val dataSwitchFlow by lazy { MutableStateFlow(0L) }

    // A positive value on dataSwitchFlow triggers a reload; the switch is reset once the request emits or fails.
    val unlockDataFlow: Flow<UnlockData> = dataSwitchFlow.filter { it > 0 }.flatMapLatest {
        Timber.d("请求解锁数据==")
        // The positive switch value is passed as the request argument; a failure publishes its
        // message to errorFlow.
        apiRepository.getUnlockDatas(it) { error ->
            errorFlow.value = error.displayMessage
            dataSwitchFlow.value = 0L
        }
    }.onEach { dataSwitchFlow.value = 0L }.filterNotNull().onEach { unlockData.value = it }

    /**
     * Built once, when the model is created.
     */
    val pushVideoFlow = apiRepository.pushTaskVideo()

    fun getLockState(number: Int): Boolean {
        // A number counts as locked unless it is in the list, so an empty list means every number
        // is locked.
        return !unlockData.value.list.contains(number)
    }

    fun addUnlockData(number: Int) {
        // Appends without removing duplicates; assigning a new copy is what makes the StateFlow
        // emit.
        unlockData.value = unlockData.value.copy(list = unlockData.value.list + number)
    }

    fun addUnlockData(number: List<Int>) {
        unlockData.value = unlockData.value.copy(list = unlockData.value.list + number)
    }

    fun pushUnLock(
        videoId: Long,
        sets: List<Int>,
        failCall: (String) -> Unit,
        success: (UnlockResult) -> Unit
    ) {
        launchUI({
            failCall.invoke(it.displayMessage)
        }) {
            val result = apiRepository.pushUnlock(videoId, sets)
            // A null result is reported as a failure on the main thread instead of calling
            // success.
            withContext(Dispatchers.Main) {
                result?.let {
                    success.invoke(it)
                }
                if (result == null) {
                    failCall.invoke("解锁失败")
                }
            }
        }
    }


    fun newUserReward(error: (ApiException) -> Unit, call: (UserReward) -> Unit) {
        launchUI({
            error.invoke(it)
        }) {
            // Exceptions from this call skip the callback and go to the error callback.
            val userReward = apiRepository.newUserReward()
            call.invoke(userReward)
        }
    }
}
