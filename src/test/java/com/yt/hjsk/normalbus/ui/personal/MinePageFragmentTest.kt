package com.yt.hjsk.normalbus.ui.personal

import android.webkit.WebView
import com.yt.hjsk.AppDriver
import com.yt.hjsk.AppTest
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.helper.HUrlApp
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.browser.BrowserManorActvity
import com.yt.hjsk.normalbus.ui.clipboard
import com.yt.hjsk.normalbus.ui.lastToast
import com.yt.hjsk.normalbus.ui.fragment
import com.yt.hjsk.normalbus.ui.loginToMine
import com.yt.hjsk.normalbus.ui.otherPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The 我的 tab, from the start as a user meets it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class MinePageFragmentTest : AppTest() {
    private lateinit var mine: MinePageFragment

    @Before
    fun start() {
        d = AppDriver { log += it }
        mine = d.loginToMine()
    }

    private fun loaded(): String? = shadowOf(d.top!!.findViewById<WebView>(R.id.browser_js_web)).lastLoadedUrl

    @Test
    fun showsTheUserAndBalancesAndCopiesTheInviteCode() {
        val b = mine.mBinding
        assertEquals("邀请码：" + UserData.userId, b.tvInviteCode.text.toString())
        assertEquals(UserData.nickNameT, b.tvName.text.toString())
        assertEquals("退出登录", b.tvMLogin.text.toString())
        assertEquals("${mine.mainViewModel.redBagAmountFlow.value}", b.tvCurJb.text.toString())
        d.tap("tv_invite_code")
        assertEquals(UserData.userId, d.clipboard())
        assertEquals("已复制邀请码", lastToast())
    }

    @Test
    fun agreementPrivacyAndCustomerServiceOpenInTheBrowser() {
        d.tap("s6")
        assertTrue(d.top is BrowserManorActvity)
        assertEquals(HUrlApp.agreementUrl(), loaded())
        d.back()
        d.tap("s7")
        assertEquals(HUrlApp.privacyUrl(), loaded())
        d.back()
        d.tap("ll_kefu")
        assertTrue(loaded()!!.startsWith(BusConfData.kfUrl + "?"))
        assertTrue(loaded()!!.contains("userId=" + UserData.userId))
        assertTrue(d.texts().contains("在线客服"))
        d.back()
        assertTrue(d.page() + d.texts(), d.page().contains("MinePageFragment"))
    }

    @Test
    fun clearsTheCacheAndTheSettingsDialogStoresItsSwitches() {
        d.tap("s4")
        assertEquals("清除成功", lastToast())
        d.tap("s3")
        val settings = d.fragment<PersonalFragment>()
        val dm = LocalSPData.dmState
        d.tap("switch_dm/iv_switch")
        assertEquals(!dm, LocalSPData.dmState)
        val music = LocalSPData.yxState
        d.tap("switch_yx/iv_switch")
        assertEquals(!music, LocalSPData.yxState)
        assertEquals(!music, mine.mainViewModel.apiRepository.switchState)
    }

    @Test
    fun logoutClearsTheSessionAndTheNextStartAsksToLogIn() {
        val me = UserData.userId
        d.tap("退出登录")
        d.tap("btn").run(1000)
        assertNull(d.top)
        assertEquals("", UserData.accessKey)
        assertTrue(UserData.isAnonymous())
        d.launch().untilStill()
        assertTrue(d.page() + d.texts(), d.page().contains("LoginFragment"))
        // the same phone keeps its account
        assertEquals(me, UserData.userId)
    }

    @Test
    fun closingTheAccountDeletesItAndTheNextStartAsksToLogIn() {
        val me = UserData.userId
        val key = UserData.accessKey
        d.tap("ll_zhuxiao")
        assertTrue(d.page() + d.texts(), d.page().contains("ZhuXiaoFragment"))
        d.tap("tv_bt")
        assertEquals("请勾选下面选项", lastToast())
        Thread.sleep(500) // tv_bt takes another click only 500 ms (the clock's, not the looper's) after the last
        d.tap("ll_shuoming").tap("tv_bt").tap("btn").run(1000)
        assertNull(d.top)
        assertEquals("", UserData.accessKey)
        assertTrue(otherPhone("friend/invitePage", key).contains("\"code\":401"))
        d.launch().untilStill()
        assertTrue(d.page() + d.texts(), d.page().contains("LoginFragment"))
        assertNotEquals(me, UserData.userId)
        assertFalse(UserData.accessKey.isEmpty())
    }
}
