package com.yt.hjsk.normalbus.storage

/**
 * 设备、渠道、定位与锁定状态，启动时由 ChannelUtils、AInit、HLocation 填入，只存于内存。
 * Fields are read both as properties and through getX(), so they are @JvmField with explicit getters.
 */
object AppInfoData {
    @JvmField var androidId = ""
    @JvmField var channel = ""
    @JvmField var deviceId = ""
    @JvmField var mac = ""
    @JvmField var oaid = ""
    @JvmField var oldChannel = ""
    @JvmField var lat = 0.0
    @JvmField var lon = 0.0
    @JvmField var locked = false
    @JvmField var ocpc = false
    @JvmField var tfCheck = false

    fun getAndroidId() = androidId
    fun getChannel() = channel
    fun getDeviceId() = deviceId
    fun getMac() = mac
    fun getOaid() = oaid
    fun getOldChannel() = oldChannel
    fun getLat() = lat
    fun getLon() = lon
    fun getLocked() = locked
    fun getTfCheck() = tfCheck

    /** 经纬度 "lat,lon"，未定位时为空 */
    fun gPS(): String = if (lat == 0.0 && lon == 0.0) "" else "$lat,$lon"

    override fun toString() = "AppInfoData(androidId=$androidId, channel=$channel, deviceId=$deviceId, mac=$mac, " +
        "oaid=$oaid, oldChannel=$oldChannel, lat=$lat, lon=$lon, locked=$locked, ocpc=$ocpc, tfCheck=$tfCheck)"
}
