package com.android.base.mmkv.property

import android.graphics.Point
import com.android.base.TestApp
import com.yt.hjsk.sys.mmkv.MMKVData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PropertyDelegatesTest {

    class Store : MMKVData("base-test") {
        var flag by boolean("flag", true)
        var count by int("count", 15)
        var time by long("time", 5000)
        var ratio by double_("ratio", 0.5)
        var name by string("name")
        var tags by stringSet("tags")
        var raw by array("raw")
        var point by obj("point", Point(0, 0))
    }

    @Test
    fun absentKeysReadTheirDefaults() {
        val s = Store()
        assertTrue(s.flag)
        assertEquals(15, s.count)
        assertEquals(5000L, s.time)
        assertEquals(0.5, s.ratio, 0.0)
        assertEquals("", s.name)
        assertNull(s.tags)
        assertEquals(0, s.raw.size)
        assertEquals(Point(0, 0), s.point)
    }

    @Test
    fun writesAreStoredUnderTheirKeys() {
        Store().apply {
            flag = false; count = 3; time = 7L; ratio = 2.25; name = "张三"
            tags = mutableSetOf("a", "b"); raw = byteArrayOf(1, 2); point = Point(4, 5)
        }
        val again = Store()
        assertFalse(again.flag)
        assertEquals(3, again.count)
        assertEquals(7L, again.time)
        assertEquals(2.25, again.ratio, 0.0)
        assertEquals("张三", again.name)
        assertEquals(setOf("a", "b"), again.tags)
        assertArrayEquals(byteArrayOf(1, 2), again.raw)
        assertEquals(Point(4, 5), again.point)
        assertEquals(3, again.mmkv.decodeInt("count", 0))
    }

    @Test
    fun removedKeysFallBackToDefaults() {
        val s = Store()
        s.count = 1
        s.time = 2L
        s.removeKey(arrayOf("count", "time"))
        assertEquals(15, s.count)
        assertEquals(5000L, s.time)
    }
}
