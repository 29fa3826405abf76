/*
 * Holds numeric ids for services and jobs, and a check for Android 8.0 or higher.
 */
package com.yt.hjsk.normalbus.helper.component.service

import android.os.Build

object ServiceManager {

    var KEEPLIVE = 1
    var NOTIFICATION_NEWS = 30002
    var LOCAL = 30003
    var REMOTE = 30004
    var INITIALIZE = 30005

    fun oreo(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }
}
