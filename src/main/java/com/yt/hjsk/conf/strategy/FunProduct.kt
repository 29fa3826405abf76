/*
 * Implements the Product strategy by combining market checks from HMarket with stored flags from
 * BusConfData and AppInfoData. Every method reads these values on each call, so its answer follows
 * later changes to them.
 */
package com.yt.hjsk.conf.strategy

import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.BusConfData

/**
 * 正式包的
 * * 方便进行多个市场,不同配置的切换
 */
class FunProduct : Product {
    override fun loginAgreeCheck(): Boolean {
        // The trailing && applies to the whole if-expression, so a locked AppInfoData forces false
        // on both branches.
        return if (HMarket.isMarketChannel()) {
            //市场规范检查
            if (HMarket.disallowAll()) false else BusConfData.isTick
        } else {
            !HMarket.disallowAll()
        } && !AppInfoData.locked
    }

    override fun loginWx(): Boolean {
        return !HMarket.isYYBChecking()
    }

    override fun dayApplyPermession(): Int {
        return if (HMarket.isOppoVivo() || HMarket.isXiaoMi()) 1 else 0
    }

    override fun useLocalInfo(): Boolean {
        // Because && binds tighter than ||, YYB returns true whether or not the app is locked.
        return HMarket.isOppo() && AppInfoData.locked || HMarket.isYYB()
    }

    override fun useA(): Boolean {
        return HMarket.isHm() && AppInfoData.locked
    }

    override fun noNetIncome(): Boolean {
        return false
    }

    override fun sameContentNoMoney(): Boolean {
        return false
    }

}
