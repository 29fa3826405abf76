/*
 * Go-home handler of the playback-finished popup: reports false to the callback, then dismisses
 * the popup.
 */
package com.yt.hjsk.aext.pop

import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

/**
 * @describe 详情视频播完
 */

internal class DetailOverGoHomeClick(
    private val callback: (Boolean) -> Unit,
    private val popup: Popup
) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        callback.invoke(false)
        Popup.dismiss(popup)
    }
}
