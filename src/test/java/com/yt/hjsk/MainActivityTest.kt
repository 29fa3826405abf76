package com.yt.hjsk

import android.widget.CheckBox
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The app's start jobs, from the launcher as a user meets them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
class MainActivityTest : AppTest() {
    private fun start(channel: String? = null, hotTime: Int = 150): AppDriver {
        d = AppDriver(channel) { log += it; println(it) }
        d.server.set("common.hotTime", hotTime)
        return d.launch().untilStill()
    }

    private fun login() {
        if (!(d.find("checkbox_login") as CheckBox).isChecked) d.tap("checkbox_login")
        d.tap("wechat_login").untilStill()
    }

    @Before
    fun firstInstall() {
        UserData.end()
        LocalSPData.isFirstOpen = true
        LocalSPData.showSplashTimes = 0
    }

    @Test
    fun firstStartAsksPermissionsRegistersAndReachesLogin() {
        start()
        assertTrue(d.page(), d.page().endsWith("LoginFragment"))
        assertTrue(log.any { it.startsWith("-- permission dialog") })
        assertTrue(UserData.accessKey.startsWith("xx_"))
        assertTrue(UserData.isAnonymous())
        assertFalse(AppInfoData.locked)
        assertEquals(150L, BusConfData.hotTime)
        assertFalse(LocalSPData.isFirstOpen)
    }

    @Test
    fun privacyHintOfAStoreChannelGoesOnWhenAgreed() {
        start("hjskoppo")
        assertTrue(d.page(), d.page().endsWith("Popup"))
        d.tap("tv_right").untilStill()
        assertTrue(d.page(), d.page().endsWith("LoginFragment"))
    }

    @Test
    fun privacyHintDisagreedClosesTheApp() {
        start("hjskoppo")
        d.tap("tv_left").run(1000)
        assertNull(d.top)
    }

    @Test
    fun skipWhileUnderReviewAgreesInThePopupAndOpensTheMainScreen() {
        d = AppDriver("hjskoppo") { log += it; println(it) }
        d.server.set("open.isAndroidPass", false) // the store's review is on: the login page offers skip
        d.launch().tap("tv_right").untilStill()
        d.server.set("open.isAndroidPass", true) // read once, after the privacy hint
        assertFalse((d.find("checkbox_login") as CheckBox).isChecked)
        d.tap("skip")
        d.tap("tv_btn").untilStill()
        assertTrue(d.page(), d.page().contains("MainFragment"))
        assertTrue(UserData.isAnonymous())
    }

    @Test
    fun weChatLoginBindsTheAccountAndOpensTheMainScreen() {
        start()
        login()
        assertTrue(d.page(), d.page().contains("MainFragment"))
        assertFalse(UserData.isAnonymous())
    }

    @Test
    fun aStoredLoginGoesStraightToTheMainScreen() {
        start()
        login()
        val seen = d.screens.size
        d.restart().untilStill()
        assertTrue(d.page(), d.page().contains("MainFragment"))
        assertTrue(d.screens.drop(seen).none { "LoginFragment" in it })
    }

    @Test
    fun eachOfTheFiveTabsOpens() {
        start()
        login()
        for ((tab, page) in listOf("短剧推荐" to "DjRecommendFragment", "观看记录" to "DjHistoryFragment",
                "赚钱" to "TaskFragment", "我的" to "MinePageFragment", "短剧" to "DJMain2Fragment")) {
            d.tap("tb_layout/$tab")
            assertTrue(d.page(), d.page().contains(page))
        }
    }

    @Test
    fun aReturnAfterTheConfiguredTimeShowsTheHotSplash() {
        start(hotTime = 2)
        login()
        d.home().open()
        assertEquals("MainActivity", d.top?.javaClass?.simpleName)
        d.home().run(3000).open()
        assertEquals("SplashHotActivity", d.top?.javaClass?.simpleName)
    }

    @Test
    fun backOnceStaysBackTwiceLeaves() {
        start()
        d.back()
        assertNotNull(d.top)
        d.back()
        assertNull(d.top)
    }
}
