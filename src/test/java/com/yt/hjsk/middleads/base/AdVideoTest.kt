package com.yt.hjsk.middleads.base

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.android.base.application.BaseApp
import com.yt.hjsk.App
import com.yt.hjsk.conf.Pos
import com.yt.hjsk.middleads.AdManager
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.loader.LoaderUser
import com.yt.hjsk.normalbus.network.model.VmAccessKey
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.main.MainPageRepository
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import unnamed.LookVideoModel

/** The rewarded video: from AdVideo's request through the ad network to the caller's reward and its settlement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AdVideoTest {
    private lateinit var activity: Activity

    private fun await(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun startAds() {
        StandInServer.start()
        LocalSPData.apiEnv = "debug"
        val app = RuntimeEnvironment.getApplication() as App
        app.initCurrent()
        BaseApp.hostUrl = app.initHostUrl()
        AdVideo.lastCompleteMills = 0
        AdManager.initAdSdk()
        await("ad sdk init") { AdManager.initCompleted }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun watchedVideoRewardsTheCallerWhoSettlesIt() {
        var registered = false
        LoaderUser.instance.register().subscribe(object : ResponseObserver<VmAccessKey>(null) {
            override fun onSuccess(vm: VmAccessKey) {
                UserData.setAccess(vm.accessKey ?: "")
                registered = true
            }
        })
        await("register") { registered }

        val vm = MainViewModel()
        var settled: LookVideoModel? = null
        var failed = false
        var error: String? = null
        AdVideo.with(activity, "任务看广告", 0, Pos.VIDEO_TASK_VIDEO_OTHER) { ecpm ->
            vm.lookVideoPush(ecpm, MainPageRepository.DESC_VIDEOS, failCall = { failed = true }) { settled = it }
        }.errorCall { error = it }.load()
        await("reward and settlement") { settled != null || failed || error != null }
        assertEquals(null, error)
        val model = settled!!
        assertTrue(model.redBagDetail.amount > 0 && model.moneyDetail.amount > 0)
        assertTrue(AdVideo.lastCompleteMills > 0)
    }

    @Test
    fun anotherVideoTooSoonIsRefusedWithoutLoading() {
        var rewards = 0
        AdVideo.with(activity, "翻倍看广告", 0, Pos.VIDEO_TASK_VIDEO_OTHER) { rewards++ }.load()
        await("first reward") { rewards == 1 }

        var refused = false
        AdVideo.with(activity, "翻倍看广告", 0, Pos.VIDEO_TASK_VIDEO_OTHER) { rewards++ }
            .setTimeIllegalCall { refused = true }.load()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(refused)
        assertTrue((ShadowToast.getLatestToast().view as TextView).text.startsWith("不能频繁观看视频"))
        assertEquals(1, rewards)
    }
}
