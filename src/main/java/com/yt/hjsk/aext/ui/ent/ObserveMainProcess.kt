/*
 * Suspends until the main-process flow completes, so launch it in its own coroutine.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.collectLatest

//订阅主进程数据流，收到的值不做处理
suspend fun EntFragment.observeMainProcess() {
    pageViewModel.mainProcessFlow.collectLatest {
    }
}
