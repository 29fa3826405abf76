/*
 * Builds request header maps of device, app and user values. Every companion function constructs a
 * fresh Headers, so the lazy maps are filled anew on each call and read the current access key,
 * GPS and other values at that moment. The returned maps are mutable and not shared, so callers
 * may add entries without affecting later calls. The variants start from the same base map and add
 * or overwrite keys, while djHeaders starts empty.
 */
package com.yt.hjsk.normalbus.network.base

import android.os.Build
import android.util.ArrayMap
import com.yt.hjsk.normalbus.network.loader.BaseLoader
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.utils.HWebView

/**
 * Header 建造者, 默认请求头此处添加
 */

class Headers private constructor() {

    private val headers: ArrayMap<String, Any> by lazy {
        ArrayMap<String, Any>().apply {
            put("deviceId", AppInfoData.deviceId)
            put("brand", Build.MANUFACTURER)
            put(BaseLoader.k.model, Build.MODEL)
            put("bs", "default")
            put(BaseLoader.k.appVersion, "1.0.1")
            put(BaseLoader.k.os, "android")
            put(BaseLoader.k.channel, AppInfoData.oldChannel)
            put("romVersion", "default")
            put("osVersion", Build.VERSION.RELEASE)
            put("pkg", "com.yt.hjsk")
            put(BaseLoader.k.pkgId, 921)
            put(BaseLoader.k.appId, 1247)
            put("oaid", AppInfoData.oaid)
            put("gps", AppInfoData.gPS())
            put("accessKey", UserData.getAccessKey())
            put("userAgent", HWebView.ua())
            put(BaseLoader.k.product, "hjsk")
            put(BaseLoader.k.mac, AppInfoData.mac)

        }
    }

    private val djDefaultHeaders: ArrayMap<String, Any> by lazy {
        ArrayMap()
    }

    companion object {
        //默认  只要加密用到的api参数都防在这里
        fun headers(): ArrayMap<String, Any> {
            return Headers().headers
        }

        //中台广告用到的参数
        fun zhongtaiAd(): ArrayMap<String, Any> {
            // Puts imei from deviceId and androidId; oaid, mac and product are put again with the
            // same values the base map already holds.
            return Headers().headers.apply {
                put(BaseLoader.k.imei, AppInfoData.deviceId)
                put("oaid", AppInfoData.oaid)
                put(BaseLoader.k.androidId, AppInfoData.androidId)
                put(BaseLoader.k.mac, AppInfoData.mac)
                put(BaseLoader.k.product, "hjsk")
            }
        }

        //默认加blackBox
        fun headersHasTongdun(): ArrayMap<String, Any> {
            return Headers().headers.apply {
                put(BaseLoader.k.blackBox, "default")
            }
        }

        //大健请求头参数
        fun djHeaders(): ArrayMap<String, Any> {
            // Returns an empty map, since nothing is ever put into djDefaultHeaders.
            return Headers().djDefaultHeaders
        }

    }

}
