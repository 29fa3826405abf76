/*
 * Holds an income summary as mutable properties that start at zero or null. Counts, money totals,
 * friend entries and client settings are grouped into nested BaseVm classes, and every value is
 * filled in after construction.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

class VmIncome : BaseVm() {
    var validFriendNum: Int = 0

    var master: VmAccount? = null

    var masterValidPrentice: Int = 0

    var masterCount: CountDay? = null

    var countFriend = 0
    /**
     * countFriend gets the type Int from its 0 initializer, and countDay uses the same CountDay
     * shape as masterCount.
     */
    var countDay: CountDay? = null

    class CountDay : BaseVm() {
        var total: Int = 0

        var discipleCount: Int = 0

        var prenticeCount: Int = 0

        /**
         * This field is a nullable String, unlike the Int counts beside it.
         */
        var fakerPrenticeCount: String? = null
    }

    var yearIncome: Long = 0

    var today: Today? = null

    class Today : BaseVm() {
        var total: Int = 0

        var discipleMoney: Int = 0

        var prenticeMoney: Int = 0

        /**
         * This field is a nullable String, unlike the Int money fields beside it.
         */
        var fakerTotal: String? = null
    }


    var friendList: List<VmApprenticeIndex>? = null

    var invalidFriendNum: Int = 0

    var myContribute: String? = null

    var friendGold: String? = null

    /**
     * This list stays null, not empty, when nothing is assigned.
     */
    var fixedAmount:List<Int> ? = null

    var clientConf: ClientConf? = null

    class ClientConf : BaseVm() {
        var riskDesc: String? = null
        var friendIncome: Int = 0
    }

    //徒弟信息
    class Friend : BaseVm() {
        var masterId: Int = 0
        var prenticeId: Int = 0
        var status: Int = 0
        var currentGrade: Int = 0
        var yesterdayGold: Int = 0
        var createTime: Long = 0
        var updateTime: Long = 0
    }
}
