package com.yt.hjsk.aext.ui.djhome

import kotlinx.coroutines.flow.collectLatest

suspend fun DJMain2Fragment.collectMessageFlow() {
    // collectLatest cancels an unfinished handler call whenever a newer message arrives.
    mainViewModel.messageFlow.collectLatest(loadDataFlowMessageHandler())
}
