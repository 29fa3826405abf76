/*
 * Button handler for the video result popup; it runs btnCall before dismissing, so the caller's
 * action happens while the popup is still open.
 */
package com.yt.hjsk.aext.pop

import com.yt.hjsk.normalbus.weights.DefaultTextView
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup

/**
 * 视频广告比例 结果弹窗
 */
internal class VideoResultBtnClick(
    private val btnCall: () -> Unit,
    private val popup: Popup
) : Function1<DefaultTextView, Unit> {
    override fun invoke(it: DefaultTextView) {
        btnCall.invoke()
        Popup.dismiss(popup)
    }
}
