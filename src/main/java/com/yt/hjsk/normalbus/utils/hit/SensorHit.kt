/*
 * Collects the properties of one analytics event in a JSONObject and passes them to the Sensors
 * Data SDK. hit(name) creates the builder, the put overloads chain onto it, and send() hops to the
 * sensor hit thread. There the common fields are appended and the event is tracked. Calling send
 * twice tracks the event twice.
 */
package com.yt.hjsk.normalbus.utils.hit

import com.android.base.application.BaseApp
import com.android.base.helper.ThreadUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.yt.hjsk.conf.HMarket
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.UserData

import org.json.JSONException
import org.json.JSONObject

/**
 * page is the event name given to track, not a screen.
 */
class SensorHit private constructor(private val page: String) {
    val properties: JSONObject = JSONObject()

    fun send() {
        // The no-argument send never flushes, so the upload waits for the SDK's own batching.
        ThreadUtils.runInSensorHitThread { send(false) }
    }

    fun send(immediate: Boolean) {
        // When everything is disallowed, the event is neither tracked nor given its defaults.
        if (HMarket.disallowAll()) return
        // The defaults are written after the caller's puts, so any caller value under the same key
        // (for example "product") is replaced.
        putDefault()
        val sa = SensorsDataAPI.sharedInstance(BaseApp.instance())
        if (sa == null) return
        sa.track(page, properties)
        if (immediate) {
            sa.flush()
        }
    }

    /**
     * On a JSONException the error is printed and the builder is still returned, so the chain goes
     * on. A null value removes the key.
     */
    fun put(key: String?, value: String?): SensorHit {
        try {
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun put(key: String?, value: Int): SensorHit {
        try {
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun put(key: String?, value: Long): SensorHit {
        try {
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun put(key: String?, value: Short): SensorHit {
        try {
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * org.json rejects NaN and infinite doubles with a JSONException, so such a property is
     * skipped.
     */
    fun put(key: String?, value: Double): SensorHit {
        try {
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun put(key: String?, value: Any?): SensorHit {
        try {
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    //公共属性；area：经纬度均为 0 时为 2，否则受限为 1、不受限为 0
    private fun putDefault(): SensorHit {
        try {
            properties.put("userId", UserData.getUserId())
            properties.put("channel", AppInfoData.getOldChannel())
            properties.put("imei", AppInfoData.getDeviceId())
            properties.put("is_anonymity", if (UserData.isAnonymous()) 1 else 0)
            // For example, lat 0.0 with lon 0.0 gives area 2 even for a restricted user, while lat
            // 31.2 gives 1 when restricted and 0 otherwise.
            if (AppInfoData.lat == 0.0 && AppInfoData.lon == 0.0) {
                properties.put("area", 2)
            } else {
                properties.put("area", if (UserData.isRestricted) 1 else 0)
            }
            properties.put("lat", AppInfoData.lat)
            properties.put("lon", AppInfoData.lon)
            properties.put("product", "hjsk") //产品名
            properties.put("oaid", AppInfoData.getOaid()) //设备标识
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    companion object {
        /**
         * Each call returns a new builder with empty properties, so events never share state.
         */
        fun hit(name: String): SensorHit {
            return SensorHit(name)
        }
    }
}
