/*
 * Holds two nullable share URLs that both start as null.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

class VmShareUrl: BaseVm() {
    var shareUrl : String? = null
    var shareUrl2 : String? = null
}
