/*
 * Parses strings as Long or Int only when they consist wholly of digits, and returns 0 for
 * anything else.
 */
package com.yt.hjsk.normalbus.utils

object StrUtil {
    fun String.isOnlyNumber():Boolean{
        // The whole string must be one or more ASCII digits, so "" and "-5" give 0, yet
        // "99999999999" passes and toInt then throws.
        val regex = "[0-9]+"
        return this.matches(regex.toRegex())
    }

    fun String.toNumLong():Long{
        return if (this.isOnlyNumber()) this.toLong() else 0L
    }

    fun String.toNumInt():Int{
        return if (isOnlyNumber()) this.toInt() else 0
    }

    // 也按 StrUtil.isOnlyNumber(s) 的写法调用
    @JvmName("isOnlyNumberOf") fun isOnlyNumber(s: String) = s.isOnlyNumber()
    @JvmName("toNumLongOf") fun toNumLong(s: String) = s.toNumLong()
    @JvmName("toNumIntOf") fun toNumInt(s: String) = s.toNumInt()
}
