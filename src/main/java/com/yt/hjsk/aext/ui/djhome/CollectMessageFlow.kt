/*
 * Feeds each message from the main ViewModel's message flow into the fragment's game-message
 * handler.
 */
package com.yt.hjsk.aext.ui.djhome

import com.yt.hjsk.aext.net.model.GameMessage
import kotlinx.coroutines.flow.collectLatest

suspend fun DJMain2Fragment.collectMessageFlow() {
    // collectLatest cancels a still-running handler when a newer message arrives.
    mainViewModel.messageFlow.collectLatest(loadDataFlowMessageHandler())
}

fun DJMain2Fragment.loadDataFlowMessageHandler(): suspend (GameMessage) -> Unit = { handleGameMessage(it) }

