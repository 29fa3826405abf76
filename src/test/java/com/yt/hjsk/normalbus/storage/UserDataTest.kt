package com.yt.hjsk.normalbus.storage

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
}
