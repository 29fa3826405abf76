package com.yt.hjsk.aext.ui.djrecommend

import com.yt.hjsk.aext.ui.djdetail.data.DPDrama

import timber.log.Timber

internal class LoadNormalDataCollector(private val fragment: DjRecommendFragment) {

    suspend fun invoke(it: List<DPDrama>) {
        // TAG is passed as the message, the text after it as a format argument
        Timber.d(fragment.TAG, "推荐页加载数据==$it")
        // A null adapter skips the list update, but loading still ends.
        fragment.mAdapter?.setList(it)
        fragment.loading().end()
    }
}
