/*
 * Opens the device's top-level Settings screen with an ACTION_SETTINGS intent started from the
 * given activity; the clicked view is ignored.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import android.content.Intent
import com.yt.hjsk.normalbus.weights.DefaultTextView

class NetErrorSettingsClick(private val activity: Activity) : Function1<DefaultTextView, Unit> {
    override fun invoke(p1: DefaultTextView) {
        Intent(android.provider.Settings.ACTION_SETTINGS).let {
            activity.startActivity(it)
        }
    }
}
