/*
 * Holds a token string and a Long time, which default to empty and zero.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

data class TokenBean(
    val downTime: Long = 0L,
    val token: String = ""
):BaseVm()
