/*
 * Hides the mine page's ad image however the dislike dialog ends, whether a reason is chosen or
 * cancelled.
 */
package com.yt.hjsk.normalbus.ui.personal

import com.meltezo.adsdkgroup.callback.DislikeListener

/**
 * 隐藏不喜欢广告监听
 */
internal class HideAdDislikeListener(
    private val fragment: MinePageFragment
) : DislikeListener {
    override fun onSelected(position: Int, reason: String) {
        fragment.hideAdImage()
    }

    override fun onCancel() {
        fragment.hideAdImage()
    }
}
