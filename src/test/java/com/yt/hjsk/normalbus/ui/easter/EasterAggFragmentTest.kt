package com.yt.hjsk.normalbus.ui.easter

import com.meltezo.adsdkgroup.helper.Log
import com.yt.hjsk.App
import com.yt.hjsk.AppDriver
import com.yt.hjsk.conf.Host
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.PopTestActivity
import com.yt.hjsk.normalbus.ui.click
import com.yt.hjsk.normalbus.ui.clipboard
import com.yt.hjsk.normalbus.ui.fragment
import com.yt.hjsk.normalbus.ui.loginToMine
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The debug page, reached by its egg on the account-closing page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class EasterAggFragmentTest {
    private lateinit var d: AppDriver
    private lateinit var egg: EasterAggFragment

    @Before
    fun start() {
        d = AppDriver { }
        d.click(d.loginToMine().mBinding.llZhuxiao)
        d.steps("dtap:egg_view1;dtap:egg_view2")
        assertTrue(d.page() + d.texts(), d.page().contains("EasterAggFragment"))
        egg = d.fragment()
    }

    @After
    fun close() {
        d.close().run(1000)
        LocalSPData.apiEnv = "debug"
        (d.app as App).initCurrent()
    }

    @Test
    fun showsTheConfigSwitchesLogsCopiesAndTestsPopups() {
        val b = egg.mBinding
        assertTrue(b.tvConfig.text.contains("LocalSPData"))
        assertTrue(b.tvSysInfo.text.toString(), b.tvSysInfo.text.startsWith("设备信息：AppInfoData(androidId=${AppInfoData.androidId}, channel="))
        val appLog = LocalSPData.isShowAppLog
        d.click(b.appLogSwitch)
        assertEquals(!appLog, LocalSPData.isShowAppLog)
        val adLog = LocalSPData.isShowAdLog
        d.click(b.logSwitch)
        assertEquals(!adLog, LocalSPData.isShowAdLog)
        assertEquals(!adLog, Log.enableDebug)
        d.click(b.easterAggAccessKey)
        assertEquals(UserData.accessKey, d.clipboard())
        d.click(b.btPopTest)
        assertTrue(d.top is PopTestActivity)
        d.tap("邀请规则")
        @Suppress("DEPRECATION")
        assertTrue(d.top!!.fragmentManager.fragments.any { it is Popup })
        assertTrue(d.texts().contains("邀请规则"))
    }

    @Test
    fun environmentSwitchStoresWhatHostReadsAndEndsTheSession() {
        // the app runs against the test hosts ("debug"), which the page marks on its staging line alone
        assertTrue(egg.mBinding.easterAggStaging.isSelected)
        assertFalse(egg.mBinding.easterAggDev.isSelected)
        d.click(egg.mBinding.easterAggProduction).run(1000)
        assertNull(d.top)
        assertEquals("", UserData.accessKey)
        assertEquals("release", LocalSPData.apiEnv)
        (d.app as App).initCurrent()
        assertEquals("production", Host.curEnv)
        assertEquals("https://api.vendor.example/bubuduo-hjsk/", Host.api())
    }
}
