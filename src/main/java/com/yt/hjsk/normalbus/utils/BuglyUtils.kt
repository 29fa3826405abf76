/*
 * Sends a caught throwable to Bugly, or drops it when HMarket.disallowAll() is true.
 */
package com.yt.hjsk.normalbus.utils

import com.tencent.bugly.crashreport.CrashReport
import com.yt.hjsk.conf.HMarket

object BuglyUtils {

    fun postCatchedException(throwable: Throwable) {
        if (HMarket.disallowAll()) {
            return
        }
        CrashReport.postCatchedException(throwable);
    }

}
