/*
 * Holds a photo URL and a nickname, both starting as empty strings.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

class VmMasterInfo : BaseVm() {
    var photoUrl = ""
    var nickName = ""
}
