/*
 * Builds query strings by appending key=value pairs to a URL held in a mutable field, and parses
 * query strings back into maps or model objects. The companion's with method hands out one shared
 * HUrl and retargets it on every call. A chain from with through the put methods to toUrl must
 * therefore finish before another with call, or the second caller overwrites the first caller's
 * URL. putDefault chains the single put helpers into the common parameter set. Params is a
 * separate builder for a bare query string with no base URL.
 */
package com.yt.hjsk.normalbus.helper

import android.os.Build
import android.text.TextUtils
import com.android.base.helper.Json
import com.android.base.utils.Str
import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.conf.Host
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.UserData
import java.net.URLDecoder

class HUrl private constructor(private var url: String?) {

    private fun setUrl(url: String?): HUrl {
        this.url = url
        return this
    }

    /**
     * Null values are skipped, and so is a pair whose exact "key=value" text already appears
     * anywhere in the url. Values are appended without encoding. Example: "a.html" with
     * put("env","1") gives "a.html?env=1", and a following put("os","android") gives
     * "a.html?env=1&os=android". The url must be non-null.
     */
    fun put(key: String, value: String?): HUrl {
        if (value == null) {
            return this
        }
        if (url!!.contains("$key=$value")) {
            return this
        }
        url = if (url!!.contains("?")) {
            "$url&$key=$value"
        } else {
            "$url?$key=$value"
        }
        return this
    }

    fun put(key: String, value: Int): HUrl {
        return put(key, value.toString())
    }

    fun put(key: String, value: Long): HUrl {
        return put(key, value.toString())
    }

    fun putEnd(value: String): HUrl {
        url += value
        return this
    }

    fun putEnv(): HUrl {
        return put("env", Host.getCurEnv())
    }

    fun putPkg(): HUrl {
        return put("pkg", "com.yt.hjsk")
    }

    //app version name
    fun putVersion(): HUrl {
        return put("appVersion", "1.0.1")
    }

    //手机型号
    fun putModel(): HUrl {
        val s = Build.MODEL
        return put("model", s.replace(" ", ""))
    }

    //设备号(Android设备号为imei)
    fun putImei(): HUrl {
        // Adds imei only when Str.notEmpty reports that the device id is present.
        return if (!Str.notEmpty(AppInfoData.getDeviceId())) {
            this
        } else put("imei", AppInfoData.getDeviceId())
    }

    //不显示返回按钮
    fun putDontShowBack(): HUrl {
        return put("dontShowBack", "1")
    }

    //设备号(Android设备号为imei)
    fun putDeviceId(): HUrl {
        return put("deviceId", AppInfoData.getDeviceId())
    }

    //品牌
    fun putBrand(): HUrl {
        return put("brand", Build.MANUFACTURER)
    }

    //操作系统
    fun putOs(): HUrl {
        return put("os", "android")
    }

    //渠道
    fun putChannel(): HUrl {
        return put("channel", AppInfoData.getOldChannel())
    }

    //rom版本
    fun putRomVersion(): HUrl {
        return put("rom", "default")
    }

    //os版本
    fun putOsVersion(): HUrl {
        return put("osVersion", Build.VERSION.RELEASE)
    }

    //accessKey
    fun putAccessKey(): HUrl {
        return put("accessKey", UserData.accessKey)
    }

    fun putUserId(): HUrl {
        return put("userId", UserData.userId)
    }

    fun putPkgId(): HUrl {
        return put("pkgId", 921)
    }


    /**
     * The order of these calls fixes the order of the parameters in the result. Because put skips
     * pairs already present, calling this twice on the same URL adds nothing when the values are
     * unchanged.
     */
    fun putDefault(): HUrl {
        return this.putDeviceId()
            .putBrand()
            .putVersion()        //版本
            .putOs()             //系统
            .putChannel()        //渠道
            .putRomVersion()
            .putOsVersion()
            .putAccessKey()
            .putUserId()
            .putEnv()
            .putPkg()
            .put("oaid", AppInfoData.getOaid())
            .put("immersion", 1)  //沉浸式
            .put("appId", 1247)
            .put("pkgId", 921)
            .put("gps", AppInfoData.gPS())
            .put("isPassAndMarket", if (HMarket.disallowAll()) 0 else 1)
            .put("isPass", if (HMarket.isChecking) 0 else 1)
    }

    fun toUrl(): String? {
        return url
    }

    /**
     * 替换已存在的参数值
     * @param param
     * @param value
     */
    fun replaceParam(param: String, value: String): HUrl {
        // The param name goes into the regex unescaped, and each match runs to the next '&'.
        // Example: "x?a=1&b=2" with param "a" and value "9" becomes "x?a=9&b=2".
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(param)) {
            return this
        }
        url = url!!.replace(("(" + param + "=[^&]*)").toRegex(), "$param=$value")
        return this
    }

    /**
     * 将href参数拼接的字符串转化为map参数
     */
    fun paramsToMap(): HashMap<String, String>? {
        // Returns null when url is empty, has no '?', or its query part holds no '&'. Otherwise
        // each '&'-separated pair goes through parseParam.
        var params: HashMap<String, String>? = null
        if (Str.notEmpty(url)) {
            if (url!!.contains("?")) {
                val paramStr: String = url!!.substring(url!!.indexOf("?") + 1)
                if (paramStr.contains("&")) {
                    params = HashMap()
                    val kvPairStrArray: Array<String> = paramStr.split("&").toTypedArray()
                    for (kvPairStr in kvPairStrArray) {
                        parseParam(kvPairStr!!, params!!)
                    }
                }
            }
        }
        return params
    }

    fun <M> paramsToModel(clas: Class<M>): M? {
        return try {
            // Round-trips the map through Gson JSON so that its keys fill the matching fields of
            // clas. Any exception yields null.
            Json.gson().fromJson(Json.gson().toJson(paramsToMap()), clas)
        } catch (e: Exception) {
            null
        }
    }

    private fun parseParam(kvPairStr: String, params: HashMap<String, String>) {
        // Kotlin's split keeps empty pieces, so "k=" stores k with an empty value, while a bare
        // "k" is skipped. Only the first two pieces are used, so text after a second '=' is
        // dropped. A repeated key keeps its last value.
        val kvPairStrArray = kvPairStr.split("=").toTypedArray()
        if (kvPairStrArray.size > 1) { // 参数存在值
            val key = kvPairStrArray[0]
            val value = URLDecoder.decode(kvPairStrArray[1]) //value存在编码，需要解码返回原本数值
            params[key] = value
        }
    }

    /**
     * 快捷put
     */
    class Params {
        private var params: String? = null

        fun getParams(): String? {
            return params
        }

        fun put(key: String, value: String): Params? {
            // Values that Str.empty judges empty are skipped. The first pair sets params, and
            // later pairs are joined with '&'.
            if (Str.empty(value)) {
                return this
            }
            params = if (Str.empty(params)) {
                "$key=$value"
            } else {
                "$params&$key=$value"
            }
            return this
        }

        /**
         * Appends an already joined fragment such as "a=1&b=2" as it stands, adding '&' only when
         * params already holds text.
         */
        fun append(ps: String): Params? {
            if (Str.empty(ps)) {
                return this
            }
            if (Str.empty(params)) {
                params = ps
            } else {
                params += "&$ps"
            }
            return this
        }

        companion object {
            fun init(): Params? {
                return Params()
            }
        }
    }

    companion object {
        private var hUrl: HUrl? = null

        fun with(url: String?): HUrl {
            // Creates the single instance on first use, and later calls only swap its url.
            if (hUrl == null) {
                hUrl = HUrl(url)
            } else {
                hUrl!!.setUrl(url)
            }
            return hUrl as HUrl
        }

        /**
         * 替换已存在的参数值
         * @param url
         * @param param
         * @param value
         */
        fun replaceParam(url: String, param: String, value: String): String {
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(param)) {
                return url
            }
            return url.replace(("(" + param + "=[^&]*)").toRegex(), "$param=$value")
        }


        /**
         * Replaces every "https:" occurrence, not just the scheme prefix.
         */
        fun changeHttpsToHttp(url: String): String {
            return if (Str.notEmpty(url)) url.replace("https:", "http:") else url
        }
    }
}
