/*
 * Suspends for the video-push flow's whole lifetime without reacting to emissions; run it in a
 * separate coroutine.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.collect

//视频推送，收到的值不做处理
suspend fun EntFragment.observeVideoPush() {
        pageViewModel.videoPushFlow.collect {
        }
}
