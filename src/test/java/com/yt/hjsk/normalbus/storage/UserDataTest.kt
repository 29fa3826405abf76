package com.yt.hjsk.normalbus.storage

import com.yt.hjsk.normalbus.network.model.VmAdId
import com.yt.hjsk.normalbus.network.model.VmConf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDataTest {

    @Test
    fun setAccessTakesUserIdAfterUnderscore() {
        UserData.setAccess("xx_100042")
        assertEquals("xx_100042", UserData.accessKey)
        assertEquals("100042", UserData.userId)
        assertEquals(100042L, UserData.userIdLong())
    }

    @Test
    fun endClearsSessionAndDayMarkersReset() {
        UserData.setAccess("xx_100043")
        UserData.wxCode = "wx-code"
        UserData.photoUrl = "http://img.example/a.png"
        LocalSPData.lbsDayOfYear = 120
        LocalSPData.uploadAppsDayOfYear = 121

        UserData.end()
        LocalSPData.removeLbsDayOfYear()
        LocalSPData.removeUploadAppsDayOfYear()

        assertEquals("", UserData.accessKey)
        assertEquals("0", UserData.userId)
        assertTrue(UserData.isAnonymous())
        assertNull(UserData.mmkv.decodeString("photoUrlUserData", null))
        assertEquals(0, LocalSPData.lbsDayOfYear)
        assertEquals(0, LocalSPData.uploadAppsDayOfYear)
        assertNull(LocalSPData.mmkv.decodeString("lbsDayOfYear", null))
    }

    @Test
    fun saveConfigStoresTheServerAdIds() {
        BusConfData.saveConfig(VmConf().apply {
            kfUrl = "http://invite.vendor.example/kf3"
            androidAdIds = VmAdId().apply { ttAppId = "5000002"; gdtAppId = "6000002"; ksAppId = "7000002" }
        })
        assertEquals("5000002", BusConfData.androidAdIds.ttAppId)
        assertEquals("7000002", BusConfData.androidAdIds.ksAppId)
        assertEquals("http://invite.vendor.example/kf3", BusConfData.kfUrl)
    }
}
