/*
 * Holds a mutable list of entries, each with a Long amount and three strings.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

class VmBarrage : BaseVm() {

    var list = ArrayList<Barrage>()
    class Barrage : BaseVm() {
        var cash: Long = 0L
        var cashName: String = ""
        var avatar = ""
        var name = ""
    }
}
