/*
 * Handles ad template events for the mine page; only closing the ad acts, hiding the fragment's ad
 * image, and the other events are ignored.
 */
package com.yt.hjsk.normalbus.ui.personal

import com.meltezo.adsdkgroup.callback.TemplateEventListener

/**
 * 广告模板事件监听，关闭时隐藏广告
 */
internal class AdTemplateEventListener(
    private val fragment: MinePageFragment
) : TemplateEventListener {
    override fun onAdLoad() {
    }

    override fun onAdFail(s: String?) {
    }

    override fun onAdClick() {
    }

    override fun onRenderFail() {
    }

    override fun onAdShow() {
    }

    override fun onADClosed() {
        fragment.hideAdImage()
    }
}
