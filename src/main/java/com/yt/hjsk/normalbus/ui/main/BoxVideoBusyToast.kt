/*
 * A shared no-argument callable that shows a fixed busy toast.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.helper.Toast

object BoxVideoBusyToast: () -> Unit {
    override fun invoke() {
        Toast.show("视频播放频繁，请稍后再试")
    }
}
