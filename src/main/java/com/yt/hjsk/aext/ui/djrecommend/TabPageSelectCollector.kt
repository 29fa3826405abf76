package com.yt.hjsk.aext.ui.djrecommend

import com.bytedance.sdk.djx.DJXSdk

/**
 * Re-initializes the fragment on each tab page selection once the SDK has started.
 */
internal class TabPageSelectCollector(private val fragment: DjRecommendFragment) {

    suspend fun invoke(it: Int) {
        // Selections arriving before the SDK starts successfully are dropped, not queued.
        if (DJXSdk.isStartSuccess()) {
            fragment.init()
        }
    }
}
