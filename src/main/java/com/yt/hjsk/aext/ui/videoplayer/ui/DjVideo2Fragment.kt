package com.yt.hjsk.aext.ui.videoplayer.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

suspend fun DjVideo2Fragment.collectErrors() {
    viewModel.errorFlow
        .filterNotNull()
        .collectLatest {
            // Clearing the value lets a later, equal error be emitted again.
            viewModel.errorFlow.value = null
            loading().renderReload {
                viewModel.loadDramasSwitch.value = djData
            }
        }
}

suspend fun DjVideo2Fragment.collectPlayState() {
    viewModel.playStateFlow.collectLatest {
        if (it == 1) {
            val duration = mVideoView?.duration
            val currentPos = mVideoView?.currentPosition
        }
    }
}

suspend fun DjVideo2Fragment.collectDramas() {
    viewModel.dramasFlow
        .collectLatest {
            // Appends rather than replaces, so each emission adds to the existing list.
            mList.addAll(it)
            mAdapter.notifyDataSetChanged()
            setPlayDjNumber(djData?.current ?: 1)
            // Posted so it runs after the pager handles the data change.
            mBinding.viewpager2.post {
                //设置进来定位
                djData?.let { d ->
                    Timber.d(TAG, "")
                    // Only when current is 1 does playback start here, at page 0.
                    if (d.current == 1) {
                        startPlay(0)
                    }
                }
            }
        }
}
