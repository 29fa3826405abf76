/*
 * Holds one play URL and its expiry value as an integer, both defaulting to empty or zero.
 */
package com.yt.hjsk.aext.ui.videoplayer.data.model

import com.android.base.bus.base.BaseVm

data class JzPlayUrl(
    val play_url: String = "",
    val play_url_expires_in: Int = 0
) : BaseVm()
