/*
 * Shows a hint toast with fixed text asking the user to check the network.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.helper.HSpannable
import com.yt.hjsk.normalbus.weights.toast.HToastView

fun showNetCheckHint() {
    HToastView.toastHint(
        HSpannable.with("请检查网络")
            .toSpannable()
    )
}
