/*
 * Leave handler that finishes the hosting activity; the popup is not dismissed separately here.
 */
package com.yt.hjsk.normalbus.pop

import android.app.Activity
import com.yt.hjsk.normalbus.weights.DefaultTextView

internal class NDialogShowFirstOpenHintOutApp(
    private val activity: Activity
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        activity.finish()
    }

}
