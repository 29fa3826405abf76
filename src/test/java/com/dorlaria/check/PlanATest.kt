package com.dorlaria.check

import android.webkit.WebView
import com.yt.hjsk.AppDriver
import com.yt.hjsk.AppTest
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Plan A's jobs, from a first start of a Xiaomi-channel device that the server reports locked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class PlanATest : AppTest() {
    @Before
    fun firstInstall() {
        UserData.end()
        LocalSPData.isFirstOpen = true
        LocalSPData.showSplashTimes = 0
    }

    private fun start(): AppDriver {
        d = AppDriver("hjskxiaomi") { log += it }
        d.server.set("lock.hjskxiaomi", true)
        d.launch().untilStill()
        if (d.top !is PlanAActivity) d.tap("tv_right").untilStill() // the store channel's privacy hint
        return d
    }

    private fun toast(text: String) = assertTrue(log.toString(), log.any { it.startsWith("-- toast:") && text in it })

    private fun mine() = start().tap("tb_layout/个人中心")

    @Test
    fun aLockedXiaomiDeviceLandsOnPlanA() {
        start()
        assertEquals("PlanAActivity", d.top?.javaClass?.simpleName)
        assertTrue(d.page(), d.page().endsWith("PlanAFragment > AHomeFragment"))
        assertTrue(UserData.getAccessKey().isEmpty())
    }

    @Test
    fun theThreeTabsOpenAndNameTheTitle() {
        start()
        for ((tab, page) in listOf("影视时刻" to "ATab2Fragment", "个人中心" to "AMineFragment", "精彩好剧" to "AHomeFragment")) {
            d.tap("tb_layout/$tab")
            assertTrue(d.page(), d.page().endsWith(page))
            assertEquals(d.texts().toString(), 2, d.texts().count { it == tab })
        }
    }

    @Test
    fun aDramaAndAFilmOpenTheirPages() {
        start()
        for ((tab, item, page) in listOf(Triple("精彩好剧", "《延禧攻略》", "page_2_1.html"), Triple("影视时刻", "《教父》", "page_1_1.html"))) {
            d.tap("tb_layout/$tab").tap(item)
            assertTrue(d.page(), d.page().endsWith("ADetailHtmlFragment"))
            val url = shadowOf(d.top!!.findViewById<WebView>(R.id.browser)).lastLoadedUrl
            assertTrue(url, url.endsWith("android_asset/$page"))
            assertTrue(d.app.assets.open(page).bufferedReader().readText().contains(item))
            d.back()
            assertTrue(d.page(), d.page().endsWith("PlanAFragment > " + if (tab == "精彩好剧") "AHomeFragment" else "ATab2Fragment"))
        }
    }

    @Test
    fun personalCentreFeedbackClearCacheAgreementAndPrivacy() {
        mine().tap("s3")
        assertTrue(d.page(), d.page().endsWith("APushFragment"))
        d.back().tap("s4")
        toast("清除成功")
        for ((row, page) in listOf("s6" to "agreement", "s7" to "privacy")) {
            d.tap(row)
            assertEquals("BrowserManorActvity", d.top?.javaClass?.simpleName)
            assertTrue(d.top!!.intent.getStringExtra("url")!!.endsWith("xiaomi_$page.html"))
            d.top!!.finish()
            d.settle()
            assertTrue(d.page(), d.page().endsWith("AMineFragment"))
        }
    }

    @Test
    fun feedbackRefusesAnEmptyFieldAndTakesAFilledOne() {
        mine().tap("s3").type("edit_push", "   ").tap("tv_btn")
        toast("请输入您的反馈建议")
        assertTrue(d.page(), d.page().endsWith("APushFragment"))
        d.type("edit_push", "片单再多一些").tap("tv_btn")
        toast("提交成功")
        assertTrue(d.page(), d.page().endsWith("AMineFragment"))
    }

    @Test
    fun doubleTapsOnTheTwoHiddenViewsOpenTheDebugPage() {
        mine().tap("s3").steps("dtap:egg_view2")
        assertTrue(d.page(), d.page().endsWith("APushFragment"))
        d.steps("dtap:egg_view1;dtap:egg_view2")
        assertTrue(d.page(), d.page().endsWith("EasterAggFragment"))
    }
}
