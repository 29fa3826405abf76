/*
 * Forwards every Timber log call to FakeCrashLibrary. A throwable, when attached, is passed on as
 * an error only at ERROR priority and as a warning only at WARN; at other priorities it is
 * dropped.
 */
package com.android.base.log

import android.util.Log
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        FakeCrashLibrary.log(priority, tag, message)
        if (t != null) {
            when (priority) {
                Log.ERROR -> FakeCrashLibrary.logError(t)
                Log.WARN -> FakeCrashLibrary.logWarning(t)
                else -> {
                }
            }
        }
    }

}
