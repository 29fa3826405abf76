/*
 * Holds one income record, whose numbers default to 0 and whose fakerTotal defaults to a non-null
 * empty String.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

class VmIncomeItem : BaseVm() {
    var createTime: Long = 0
    var discipleMoney: Int = 0
    var friendBound: Int = 0
    var friendVideo: Int = 0
    var prenticeMoney: Int = 0
    var total: Int = 0
    var fakerTotal: String = ""
}
