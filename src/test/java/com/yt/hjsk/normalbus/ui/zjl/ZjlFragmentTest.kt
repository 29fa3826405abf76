package com.yt.hjsk.normalbus.ui.zjl

import com.yt.hjsk.AppDriver
import com.yt.hjsk.conf.strategy.FunctionSingle
import com.yt.hjsk.conf.strategy.Product
import com.yt.hjsk.normalbus.ui.fragment
import com.yt.hjsk.normalbus.ui.loginToMine
import com.yt.hjsk.normalbus.ui.zjl.diyvideo.MVideoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** A product without net income shows the self-built video tab (娱乐) in place of the drama tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class ZjlFragmentTest {
    private val field = FunctionSingle::class.java.getDeclaredField("single").apply { isAccessible = true }
    private val product = FunctionSingle.instance.function

    @After
    fun restore() = field.set(FunctionSingle.instance, product)

    @Test
    fun theVideoTabPagesTheServersVideos() {
        field.set(FunctionSingle.instance, Proxy.newProxyInstance(Product::class.java.classLoader, arrayOf(Product::class.java)) { _, m, args ->
            if (m.name == "noNetIncome") true else m.invoke(product, *(args ?: arrayOf()))
        })
        val d = AppDriver { }
        d.loginToMine()
        d.tap("tb_layout/娱乐").run(2000)
        assertTrue(d.page(), d.page().contains("ZjlFragment > MVideoFragment"))
        val videos = d.fragment<MVideoFragment>()
        assertEquals(3, videos.mList.size)
        assertEquals("http://cdn.vendor.example/video/1.mp4", videos.urlDatas[0])
        d.close().run(1000)
    }
}
