/*
 * Holds mutable counters, all starting at 0 except expire, which starts at -2.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

class ChanceList : BaseVm() {
    var chanceSub: Int = 0
    var exTotal: Int = 0
    var id: Long = 0
    var nextSub: Int = 0
    var state: Int = 0
    var subFin: Int = 0
    var expire: Int = -2
}
