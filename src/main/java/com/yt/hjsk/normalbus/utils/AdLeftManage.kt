/*
 * Reads the remaining ad count from BusConfData, logs it, and reports whether any are left.
 */
package com.yt.hjsk.normalbus.utils

import com.yt.hjsk.normalbus.storage.BusConfData
import timber.log.Timber

class AdLeftManage {
    companion object {
        fun checkLeftAds(): Boolean {
            val leftAds = BusConfData.leftAds
            Timber.d("广告剩余次数==$leftAds")
            // Zero or a negative count both yield false.
            if (leftAds > 0) {
                return true
            }
            return false
        }
    }
}
