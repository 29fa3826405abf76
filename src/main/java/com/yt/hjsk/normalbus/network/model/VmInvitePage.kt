/*
 * Holds invite-page figures, with the counts as Int and the three rates as Long, all defaulting to
 * 0.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

class VmInvitePage : BaseVm() {

    /**
     * Master is an inner class, so creating one needs an enclosing VmInvitePage.
     */
    var myMaster: Master? = null
    var friendCount: Int = 0
    var validDiscipleNum: Int = 0
    var validPrenticeNum: Int = 0
    var discipleRate: Long = 0
    var prenticeRate: Long = 0
    var userRate: Long = 0

    //收徒师父信息
    inner class Master : BaseVm() {
        var masterName: String? = null
        var masterImg: String? = null
        var currentGrade: Int = 0
        var yesterdayGold: Int = 0
    }
}
