package com.yt.hjsk.normalbus.helper

import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HUrlTest {

    @Test
    fun putJoinsWithQuestionMarkThenAmpersandAndSkipsNullAndRepeats() {
        val url = HUrl.with("http://h5.example/a.html").put("os", "android").put("pkgId", 921)
            .put("os", "android").put("oaid", null).toUrl()
        assertEquals("http://h5.example/a.html?os=android&pkgId=921", url)
    }

    @Test
    fun defaultParamsCarryDeviceUserAndApp() {
        AppInfoData.deviceId = "dev-1"
        AppInfoData.oldChannel = "hjsk_test"
        UserData.setAccess("xx_100500")
        val map = HUrl.with("http://h5.example/b.html").putDefault().paramsToMap()!!
        assertEquals("dev-1", map["deviceId"])
        assertEquals("hjsk_test", map["channel"])
        assertEquals("xx_100500", map["accessKey"])
        assertEquals("100500", map["userId"])
        assertEquals("1247", map["appId"])
        assertEquals("921", map["pkgId"])
        assertEquals("android", map["os"])
        assertEquals("1.0.1", map["appVersion"])
        assertTrue(map.containsKey("isPass"))
    }

    @Test
    fun replaceParamAndParamsToMap() {
        assertEquals("a?x=9&y=2", HUrl.replaceParam("a?x=1&y=2", "x", "9"))
        assertEquals("a b", HUrl.with("h?k=a%20b&z=1").paramsToMap()!!["k"])
        assertNull(HUrl.with("h?k=1").paramsToMap())
    }
}
