package com.yt.hjsk.conf.strategy

/**
 * 模板
 */
interface Product {
    /**
     * 规范使用 mine
     */
    fun loginAgreeCheck() :Boolean

    /**
     * 微信
     */
    fun loginWx() :Boolean

    /**
     * 日志权限申请
     */
    fun dayApplyPermession() :Int

    /**
     * 本地信息
     */
    fun useLocalInfo():Boolean

    /**
     * ad
     */
    fun useA():Boolean

    /**
     * 1. 断网是否继续有收益？
     */
    fun noNetIncome():Boolean

    /**
     * 2.内容相同是否给钱
     */
    fun sameContentNoMoney():Boolean

}
