/*
 * Turns a drama request posted to loadDramasSwitch into a flow of VideoPlayerData lists on the IO
 * dispatcher, clearing the request after each result and writing any failure message to errorFlow.
 * A separate boolean switch drives a periodic tick flow for playback state, and play URLs are
 * requested with a retry counter.
 */
package com.yt.hjsk.aext.ui.videoplayer.ui

import com.android.base.bus.viewmodel.BaseMViewModel
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import com.yt.hjsk.aext.ui.videoplayer.data.dj.VideoPlayerData
import com.yt.hjsk.aext.ui.videoplayer.data.model.DjDramasBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class DjVideoModel : BaseMViewModel() {
    private val apiRepository = DjVideoRepository()
    val errorFlow: MutableStateFlow<String?> by lazy { MutableStateFlow(null) }
    val loadDramasSwitch: MutableStateFlow<DjData?> by lazy { MutableStateFlow(null) }

    @OptIn(ExperimentalCoroutinesApi::class)
    val dramasFlow: Flow<List<VideoPlayerData>> = loadDramasSwitch
        .filterNotNull()
        .transformLatest {
            val result = callbackFlow {
                getTotalDjVideos(it.id.toString(), it.total) {
                    trySend(it)
                }
                // awaitClose keeps the callbackFlow open until its collector cancels, so the list
                // sent from the callback is not lost.
                awaitClose { }
            }.catch {
                loadDramasSwitch.value = null
                errorFlow.value = it.localizedMessage
            }
            emitAll(result)
        }
        .onEach { loadDramasSwitch.value = null }
        .filterNotNull().dramasMap().flowOn(Dispatchers.IO)

    val playStateSwitch = MutableStateFlow(false)

    // While the switch is on, emits 1 every 500 ms; emits 0 once it is turned off.
    @OptIn(ExperimentalCoroutinesApi::class)
    val playStateFlow = playStateSwitch.transformLatest {
        while (it) {
            emit(1)
            delay(500)
        }
        emit(0)
    }.flowOn(Dispatchers.IO)

    private suspend fun getTotalDjVideos(id: String, total: Int, callback: (List<DjDramasBean.Data>) -> Unit) {
        val result = mutableListOf<DjDramasBean.Data>()
        // Number of pages of 100 items each
        val totalFlag = if (total > 100) {
            if (total % 100 != 0) {
                (total / 100) + 1
            } else {
                (total / 100)
            }
        } else {
            1
        }

        for (pageNum in 1..totalFlag) {
            // The callback fires only once, on the final page, with the accumulated list.
            if (pageNum == totalFlag) {
                callback(result)
            }
        }
    }

    private var retryNum = 0
    fun getPlayUrl(id: String, urlCallback: (String) -> Unit) {
        launchUI(error = {
            if (retryNum < 3) {
                retryNum++
                getPlayUrl(id, urlCallback)
            } else {
                urlCallback("")
            }
            urlCallback("")
        }) {
            urlCallback("")
        }
    }
}
