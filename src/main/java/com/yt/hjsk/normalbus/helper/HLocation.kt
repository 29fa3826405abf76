/*
 * Gets a one-time device location from the Baidu location SDK and passes the result to registered
 * callbacks. A caller adds listeners on the shared instance and then calls locate, which builds a
 * new LocationClient, applies the options and starts it. MyLocationListener receives the fix,
 * stores the coordinates in the companion and the address on the instance, and stops the client.
 * It then copies the coordinates to AppInfoData and calls each listener. A listener that returns
 * true is dropped after its callback, so it hears only one result.
 */
package com.yt.hjsk.normalbus.helper

import com.android.base.application.BaseApp
import com.baidu.location.Address
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.yt.hjsk.normalbus.storage.AppInfoData
import timber.log.Timber

class HLocation private constructor() {
        private var mLocationClient: LocationClient? = null

        /**
         * Each call replaces mLocationClient with a new client. Any exception is printed and
         * swallowed, and the instance is returned either way so calls can be chained.
         */
        fun locate(): HLocation {
            try{
                mLocationClient = LocationClient(BaseApp.instance())
                mLocationClient!!.registerLocationListener(myListener)
                initOpt()
                mLocationClient!!.start()
            }catch (e : Exception){
                e.printStackTrace()
            }
            return this
        }

        /**
         * Must run after mLocationClient is assigned, because it dereferences the field with !!.
         * The Wi-Fi cache timeout works out to 5 * 60 * 1000 = 300000 ms.
         */
        private fun initOpt(){
            val option = LocationClientOption()
            option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
            option.setIsNeedAddress(true)
            option.setCoorType("bd09ll")
            option.setScanSpan(0)
            option.setOpenGps(true)
            option.setLocationNotify(true)
            option.setIgnoreKillProcess(false)
            option.SetIgnoreCacheException(true)
            option.setWifiCacheTimeOut(5 * 60 * 1000)
            option.setEnableSimulateGps(false)
            mLocationClient!!.setLocOption(option)
        }

        /**
         * The callback calls this after a successful fix, so each locate stores at most one
         * position. While the field is null, a later call does nothing.
         */
        fun stopLocation() {
            if (mLocationClient != null) {
                mLocationClient!!.stop()
                mLocationClient = null
            }
        }

        val adCode: String?
            get() = if (null == address) null else address!!.adcode

        interface OnGetLocationListener {
            //返回true时，该监听在回调后被移除
            fun onGetLocation(lat: Double, lon: Double, isError: Boolean): Boolean
        }

        /**
         * Keeps listeners in insertion order, and addOnGetLocationListener rejects nulls and
         * duplicates.
         */
        private val listeners = ArrayList<OnGetLocationListener>()

        fun addOnGetLocationListener(onGetLocationListener: OnGetLocationListener?) {
            if (onGetLocationListener != null && !listeners.contains(onGetLocationListener)) {
                listeners.add(onGetLocationListener)
            }
        }

        fun removeOnGetLocationListener() {
            try {
                listeners.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fun removeOnLocationListener(onGetLocationListener: OnGetLocationListener) {
            listeners.remove(onGetLocationListener)
        }


        var address: Address? = null
            private set
        var isLoadError = false
            private set

        companion object {
            @get:JvmName("instanceValue") val instance: HLocation = SingletonHolder.instance
            fun getInstance() = instance
            var lat: Double = 0.0
                private set
            var lon: Double = 0.0
                private set
        }

        private object SingletonHolder {
            var instance = HLocation()
        }

        private val myListener = MyLocationListener()

        inner class MyLocationListener : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                val loc = location.latitude
                val lon = location.longitude
                val locType = location.locType
                // A latitude equal to Double.MIN_VALUE counts as a failure, and the previous lat,
                // lon and address stay as they were.
                if (loc == Double.MIN_VALUE) {
                    isLoadError = true
                    Timber.e("定位失败, 错误码:", locType)
                } else {
                    Companion.lat = loc
                    Companion.lon = lon
                    address = location.address
                    isLoadError = false
                    stopLocation()
                    Timber.d("##== lbs baidu ", lat, lon, locType,
                        address?.adcode, address?.province, address?.city, address?.district, address?.street,
                            "listeners: ", listeners
                        )
                }

                // This also runs after a failure, so AppInfoData receives the last good
                // coordinates, or 0.0 before any fix.
                AppInfoData.lat = lat
                AppInfoData.lon = Companion.lon

                // Walking from the last index down lets a listener be removed at the current index
                // without shifting the ones still to visit.
                var i = listeners.size - 1
                while (i >= 0) {
                    val listener = listeners[i]
                    // Example: a failure before any fix leaves lat and lon at 0.0, so every
                    // listener gets isError true whatever locType is.
                    val gpsIsWrong = locType == 62 || (lat == 0.0 && Companion.lon == 0.0)
                    if (listener.onGetLocation(lat, Companion.lon, gpsIsWrong)) listeners.remove(listener)
                    i--
                }
            }
        }
    }
