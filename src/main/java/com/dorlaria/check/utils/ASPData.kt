/*
 * Four boolean flags, each delegated to its same-named key in the MMKVData store called ASPData.
 */
package com.dorlaria.check.utils

import com.yt.hjsk.sys.mmkv.MMKVData

/**
 * 缓存入口
 */
object ASPData : MMKVData("ASPData") {
    var answer: Boolean by boolean("answer")
    var isRealName: Boolean by boolean("isRealName", false)
    var isLogin: Boolean by boolean("isLogin", false)
    var isShowUserHint: Boolean by boolean("isShowUserHint", true)
}
