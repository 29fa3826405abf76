/*
 * Holds an access token and a refresh token, each with its expiry value.
 */
package com.yt.hjsk.aext.net.model.jz

import com.android.base.bus.base.BaseVm

data class JzToken(val access_token:String="",val expires_in:Int=0,val refresh_token:String="",
    val refresh_token_expires_in:Int=0): BaseVm();
