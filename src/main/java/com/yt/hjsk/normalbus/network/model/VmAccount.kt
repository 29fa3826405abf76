/*
 * Holds a user's account data: nickname, photo URL and id, several coin and hash-rate amounts as
 * Long values that default to zero, and an optional nested block.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

class VmAccount : BaseVm() {
    /**
     * 昵称
     */
    var nickName: String? = null

    /**
     * 头像url
     */
    var photoUrl: String? = null

    /**
     * 用户id
     */
    var userId: String? = null

    /**
     * 金币数
     */
    var goldAmount: Long = 0


    var amount3: Long = 0

    /**
     * 看广告赚的金币
     */
    var todayAmount: Long = 0

    /**
     * 浏览赚取的金币
     */
    var dec: Long = 0

    /**
     * 我的算力
     */
    var hashRate: Long = 0

    /**
     * 金龙奖励模块
     */
    var bonusDragonVo: BonusDragonVo? = null

    class BonusDragonVo : BaseVm() {
        /**
         * Float progress value, zero by default.
         */
        var schedule = 0f
    }

}
