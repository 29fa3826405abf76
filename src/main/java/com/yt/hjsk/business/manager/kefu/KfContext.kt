/*
 * Opens a customer-service screen through a fixed KfWeb instance, but only when the given activity
 * is non-null and not finishing or destroyed.
 */
package com.yt.hjsk.business.manager.kefu

import android.app.Activity

import com.yt.hjsk.normalbus.helper.kefu.AKefu
import com.yt.hjsk.normalbus.helper.kefu.KfWeb

class KfContext {

    private val aKefu: AKefu = KfWeb()

    fun openKefu(activity: Activity?) {
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            aKefu?.openKefu(activity)
        }
    }

}
