/*
 * Reacts to new unlock data by re-running the fragment's init, but only once the DJX SDK has
 * started successfully.
 */
package com.yt.hjsk.aext.ui.djdetail

import com.bytedance.sdk.djx.DJXSdk
import com.yt.hjsk.aext.ui.djdetail.data.UnlockData

class UnlockDataHandler(private val fragment: DJDetailFragment) : suspend (UnlockData) -> Unit {
    override suspend fun invoke(data: UnlockData) {
        if (DJXSdk.isStartSuccess()) {
            fragment.init()
        }
    }
}
