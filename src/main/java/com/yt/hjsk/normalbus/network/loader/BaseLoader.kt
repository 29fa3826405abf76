/*
 * Holds the shared parameter and header key names, plus helpers that join a host base with a
 * request path. The key constants live in the companion of interface k and are read as
 * BaseLoader.k.name by Headers, Params and KfWeb, so changing a value changes what the server
 * receives wherever it is used. Subclasses reach Retrofit services through getService.
 */
package com.yt.hjsk.normalbus.network.loader

import com.android.base.rxnet.ApiServiceManager
import com.yt.hjsk.conf.Host

/**
api加载器, 公共参数设置, 衍生出相继加载器
 */

open class BaseLoader {

    /**
     * Most constants equal their own identifier, but a few differ, so check the string value
     * rather than the identifier when matching a server field.
     */
    interface k {

        companion object {

            const val action = "action"
            const val code = "code"
            const val version = "version"
            const val imei = "imei"
            const val androidId = "androidId"
            const val model = "model"
            const val serial = "serial"
            const val os = "os"
            const val osv = "osv"
            const val rnd = "rnd"
            const val v = "v"
            const val w = "w"
            const val h = "h"
            const val userId = "userId"
            const val masterId = "masterId"
            const val pageSize = "pageSize"
            const val pageIndex = "pageIndex"
            const val index = "index"
            /**
             * The value uses a hyphen, unlike the camelCase identifier.
             */
            const val baseKey = "base-key"
            const val imsi = "imsi"
            const val appVersion = "appVersion"
            /**
             * Headers and Params send this key with 921, and send appId with 1247.
             */
            const val pkgId = "pkgId"
            const val appId = "appId"
            const val ua = "ua"
            const val channel = "channel"
            const val os_version = "os_version"
            /**
             * Holds the standard HTTP header name User-Agent, with a hyphen.
             */
            const val User_Agent = "User-Agent"
            const val posName = "posName"
            const val content = "content"
            const val mac = "mac"
            const val lat = "lat"
            const val lon = "lon"
            const val info_la = "info_la"
            const val info_ci = "info_ci"
            const val id = "id"
            const val taskId = "taskId"
            const val sign = "sign"
            const val scheduled = "scheduled"
            const val status = "status"
            const val state = "state"
            const val rate = "rate"
            const val url = "url"
            const val name = "name"
            const val friend = "friend"
            const val cardNumber = "cardNumber"
            const val userName = "userName"
            const val signVideo = "signVideo"
            const val num = "num"
            const val water = "water"
            const val anDownloadChannel = "anDownloadChannel"
            const val anMobileVersion = "anMobileVersion"
            const val anMobileBrand = "anMobileBrand"
            const val gold = "gold"
            const val type = "type"
            const val subtype = "subtype"
            const val txVideo = "txVideo"
            const val amount = "amount"
            const val mobile = "mobile"
            const val heartRate = "heartRate"
            const val breathingRate = "breathingRate"
            const val day = "day"
            const val saO2 = "saO2"
            const val stepCount = "stepCount"
            const val typeId = "typeId"
            const val time = "time"
            const val sourceProduct = "sourceProduct"
            /**
             * Sent with the value hjsk by Headers and KfWeb.
             */
            const val product = "product"
            const val title = "title"
            const val adId = "adId"
            const val scanVideo = "scanVideo"
            const val adIds = "adIds"
            /**
             * The identifier ocpc maps to the longer key ocpcDeviceId.
             */
            const val ocpc = "ocpcDeviceId"
            const val make = "make"
            const val dailyTx = "dailyTx"
            const val pkgNames = "pkgNames"
            const val appCurVersion = "appCurVersion"
            const val lastTime = "lastTime"
            const val release = "release"
            const val sbp = "sbp"
            const val dbp = "dbp"

            /**
             * Set to the literal default by Headers.headersHasTongdun.
             */
            const val blackBox = "blackBox"
            const val params = "params"
            const val dpi = "dpi"
            const val dsp = "dsp"
            const val active = "active"
            const val battery = "battery"
            const val connectiontype = "connectiontype"
            const val densityDpi = "densityDpi"

        }
    }

    /**
     * Each helper is plain string concatenation with no separator added, so any slash between host
     * and path must already be in one of them; for example api("ad/lookVideo") yields Host.api()
     * followed directly by ad/lookVideo.
     */
    companion object {

        //retrofit请求
        fun apiMiddleShinet(path: String): String {
            return Host.apiMiddleShinet() + path
        }

        //retrofit请求
        fun api(path: String): String {
            return Host.api() + path
        }

        //retrofit中台请求
        fun apiMiddle(path: String): String {
            return Host.apiMiddle() + path
        }

    }

    /**
     * Delegates to the ApiServiceManager instance; being protected, only subclasses can obtain
     * services this way.
     */
    protected fun <T> getService(clazz: Class<T>): T {
        return ApiServiceManager.instance().getApiService(clazz)
    }
}
