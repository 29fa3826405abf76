/*
 * Classifies the distribution channel read from AppInfoData.channel into store groups by exact
 * name, suffix or lowercase prefix, and combines these with a stored check flag to decide
 * review-time restrictions. Nothing is cached; each predicate rereads the channel on every call.
 * The property forms at the bottom delegate to the functions, and their JvmName getters keep the
 * JVM signatures from clashing with the same-named functions.
 */
package com.yt.hjsk.conf

import com.android.base.utils.Str
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.LocalSPData

import java.util.Locale

object HMarket {
    /**
     * oppo、vivo、华为、小米、百度、360 渠道
     */
    fun isOv(): Boolean {
        val channel = AppInfoData.channel
        return (Str.equals(channel, "hjskoppo") ||
                Str.equals(channel, "hjskvivo") ||
                Str.equals(channel, "hjskhuawei") ||
                Str.equals(channel, "hjskxiaomi") ||
                Str.equals(channel, "hjskbaidu") ||
                Str.equals(channel, "hjsk360"))
    }

    /**
     * Always returns false, so disallowAll falls through to its channel-and-review check.
     */
    fun isYYBChecking(): Boolean {
        return false
    }

    /**
     * 应用宝渠道
     */
    fun isYYB(): Boolean {
        return Str.equals(AppInfoData.channel, "hjskyingyongbao")
    }

    /**
     * 渠道名以 fbzy 结尾
     */
    fun isFBZY(): Boolean {
        val channel = AppInfoData.channel
        // The empty check runs before endsWith; "abcfbzy" matches, and so does any channel ending
        // in "ttfbzy", so isFBZY is also true whenever isTTFBZY is.
        return !Str.empty(channel) && channel.endsWith("fbzy")
    }

    fun isTTFBZY(): Boolean {
        val channel = AppInfoData.channel
        return !Str.empty(channel) && channel.endsWith("ttfbzy")
    }

    fun isStartKS(): Boolean {
        val channel = AppInfoData.channel
        // The channel is lowercased before the prefix test, so "KSabc" and "ksabc" both match.
        return !Str.empty(channel) && channel.lowercase(Locale.getDefault()).startsWith("ks")
    }

    fun isStartBD(): Boolean {
        val channel = AppInfoData.channel
        return !Str.empty(channel) && channel.lowercase(Locale.getDefault()).startsWith("bd")
    }

    fun isViVo(): Boolean {
        return Str.equals(AppInfoData.channel, "hjskvivo")
    }

    fun isOppo(): Boolean {
        return Str.equals(AppInfoData.channel, "hjskoppo")
    }

    fun isHuaWei(): Boolean {
        return Str.equals(AppInfoData.channel, "hjskhuawei")
    }

    fun isXiaoMi(): Boolean {
        return Str.equals(AppInfoData.channel, "hjskxiaomi")
    }

    /**
     * huawei or xiaomi
     */
    fun isHm(): Boolean {
        return isHuaWei() || isXiaoMi()
    }

    /**
     * 是否为 vivo 或 OPPO 应用商店渠道
     * @return boolean
     */

    fun isOppoVivo(): Boolean {
        val channel = AppInfoData.channel
        return (Str.equals(channel, "hjskvivo") ||
                Str.equals(channel, "hjskoppo"))
    }

    /**
     * 是否在审核中
     * @return boolean -- true: 审核中; false: 审核通过
     */

    fun isChecking(): Boolean {
        // Inverted: this reports checking while the stored checkState is false.
        return !LocalSPData.checkState
    }

    /**
     * 是否为应用市场渠道
     */
    fun isMarketChannel(): Boolean {
        return isOv()
                || isYYB()
                || isFBZY()
                || isStartKS()
                || isStartBD()
    }

    /***
     * 开屏页相关的市场渠道判断（不含 fbzy 渠道）
     */
    fun getSplashMarketChannel(): Boolean {
        return isOv()
                || isYYB()
                || isStartKS()
                || isStartBD()
    }

    /**
     * 是否全部禁止
     */
    fun disallowAll(): Boolean {
        // With isYYBChecking fixed at false, the result is (YYB or one of the isOv stores) and
        // still in review; for example, channel hjskvivo with checkState false gives true, and
        // with checkState true gives false.
        return if (isYYBChecking()) {
            true
        } else (isYYB() || isOv()) && isChecking()
    }

    // 属性写法的调用处用这些
    @get:JvmName("isCheckingP") val isChecking: Boolean get() = isChecking()
    @get:JvmName("isFBZYP") val isFBZY: Boolean get() = isFBZY()
    @get:JvmName("isHuaWeiP") val isHuaWei: Boolean get() = isHuaWei()
    @get:JvmName("isOppoP") val isOppo: Boolean get() = isOppo()
    @get:JvmName("isOvP") val isOv: Boolean get() = isOv()
    @get:JvmName("isStartBDP") val isStartBD: Boolean get() = isStartBD()
    @get:JvmName("isStartKSP") val isStartKS: Boolean get() = isStartKS()
    @get:JvmName("isViVoP") val isViVo: Boolean get() = isViVo()
    @get:JvmName("isXiaoMiP") val isXiaoMi: Boolean get() = isXiaoMi()
    @get:JvmName("isYYBCheckingP") val isYYBChecking: Boolean get() = isYYBChecking()
    @get:JvmName("splashMarketChannelP") val splashMarketChannel: Boolean get() = getSplashMarketChannel()
}
