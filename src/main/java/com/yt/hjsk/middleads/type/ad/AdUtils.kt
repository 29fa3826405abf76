/*
 * Cuts an ad type code to its first four digits, e.g. 10021 becomes 1002.
 */
package com.yt.hjsk.middleads.type.ad

object AdUtils {
    fun getAdType(adType: Int): Int {
        val sAdType = adType.toString()
        return if (sAdType.length > 4) sAdType.substring(0, 4).toInt()
        else adType
    }
}
