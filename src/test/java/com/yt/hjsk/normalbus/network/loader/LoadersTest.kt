package com.yt.hjsk.normalbus.network.loader

import android.os.Looper
import android.widget.TextView
import com.android.base.application.BaseApp
import com.yt.hjsk.conf.Host
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.model.VmAccessKey
import com.yt.hjsk.normalbus.network.model.VmConf
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** The loaders against the server stand-in, reached through the app's "debug" environment. */
@RunWith(RobolectricTestRunner::class)
class LoadersTest {
    private lateinit var server: StandInServer

    @Before
    fun debugEnv() {
        server = StandInServer.start()
        LocalSPData.apiEnv = "debug"
        Host.currentEnv = LocalSPData.apiEnv // as App.initCurrent and initHostUrl do
        BaseApp.hostUrl = Host.api()
    }

    private fun <T : Any> run(call: Observable<T>, success: (T) -> Unit = {}): Boolean {
        var done = false
        call.subscribe(object : ResponseObserver<T>(null) {
            override fun onSuccess(vm: T) = success(vm).also { done = true }
            override fun onFailure(apiException: com.android.base.rxnet.exception.ApiException) =
                super.onFailure(apiException).also { done = true }
        })
        val end = System.currentTimeMillis() + 15000
        while (!done && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return done
    }

    private fun register() = run(LoaderUser.instance.register()) { vm: VmAccessKey -> UserData.setAccess(vm.accessKey ?: "") }

    @Test
    fun registerGivesAccessKeyAndUserId() {
        assertTrue(register())
        assertTrue(UserData.accessKey.startsWith("xx_"))
        assertEquals(UserData.accessKey.substringAfter("_"), UserData.userId)
    }

    @Test
    fun commonConfigIsSavedIntoBusConfData() {
        register()
        server.set("common.hotTime", 321)
        server.set("common.kfUrl", "http://invite.vendor.example/kf2")
        assertTrue(run(LoaderApp.instance.common()) { vm: VmConf -> BusConfData.saveConfig(vm) })
        assertEquals(321L, BusConfData.hotTime)
        assertEquals("http://invite.vendor.example/kf2", BusConfData.kfUrl)
        assertEquals("5000001", BusConfData.androidAdIds.ttAppId)
        assertTrue(BusConfData.leftAds > 0)
    }

    @Test
    fun failingEnvelopeReachesNetErrorManage() {
        register()
        assertTrue(run(LoaderUser.instance.bindWx(null)))
        assertEquals("微信授权失败，请重试", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertTrue(UserData.isAnonymous())
    }
}
