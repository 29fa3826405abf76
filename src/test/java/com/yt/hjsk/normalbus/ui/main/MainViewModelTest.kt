package com.yt.hjsk.normalbus.ui.main

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.yt.hjsk.App
import com.yt.hjsk.aext.net.model.GameMessage
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.room.his.DjHisDatabase
import com.yt.hjsk.aext.room.push.DjHitDatabase
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import com.yt.hjsk.conf.Host
import com.yt.hjsk.normalbus.network.loader.LoaderUser
import com.yt.hjsk.normalbus.network.model.VmAccessKey
import com.yt.hjsk.normalbus.storage.BusConfData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.main.data.VideoDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import timber.log.Timber
import unnamed.LookVideoModel

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainViewModelTest {

    private fun await(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            pump(20)
        }
    }

    private fun pump(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    private fun <T> onIo(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun dj(id: String, current: Int = 1) = DjData().apply { this.id = id; name = "剧$id"; this.current = current }

    @Test
    fun historyIsSavedReadBackInPagesAndFoundById() {
        UserData.userId = "7001"
        val vm = MainViewModel()
        for (i in 1..3) {
            vm.addHData(DjHisData(0L, "dj$i", dj("dj$i"), 1000L * i, 7001))
            await("history $i") { vm.djHistoryList.value.size == i }
        }
        // Watching a drama again moves it to the top with its new episode instead of adding a row.
        vm.addHData(DjHisData(0L, "dj1", dj("dj1", 5), 9000L, 7001))
        await("update") { vm.djHistoryList.value.first().hisId == "dj1" }
        assertEquals(listOf("dj1", "dj3", "dj2"), vm.djHistoryList.value.map { it.hisId })
        assertEquals(5, vm.findDjHDataById("dj1")!!.djData.current)
        assertNull(vm.findDjHDataById("dj9"))

        val dao = DjHisDatabase.getDatabase().djHisDao()
        assertEquals(listOf("dj1", "dj3"), onIo { dao.getDjHisData(7001, 2, 0) }.map { it.hisId })
        assertEquals(listOf("dj2"), onIo { dao.getDjHisData(7001, 2, 2) }.map { it.djData.id })
        assertTrue(onIo { dao.getDjHisData(7002L) }.isEmpty())
    }

    @Test
    fun episodeReportIsSentOncePerUserDramaAndEpisode() {
        val sent = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if ("埋点添加数据库并上报" in message) synchronized(sent) { sent += message.substringAfter("==") }
            }
        })
        val dao = DjHitDatabase.getDatabase().djHitDao()
        fun stored(user: Long, episode: Int) = onIo { dao.getDjHitData(user, "d1", episode) } != null
        UserData.userId = "8001"
        val vm = MainViewModel()
        vm.pushHit("d1", 1, "剧")
        await("first report") { stored(8001, 1) }
        vm.pushHit("d1", 1, "剧")
        pump(300)
        vm.pushHit("d1", 2, "剧")
        await("second episode") { stored(8001, 2) }
        UserData.userId = "8002"
        vm.pushHit("d1", 1, "剧")
        await("other user") { stored(8002, 1) }
        assertEquals(listOf("d1__1__剧", "d1__2__剧", "d1__1__剧"), sent)
        val rows = onIo { DjHitDatabase.getDatabase().query("select count(*) from dj_hit where djId = ?", arrayOf("d1")).use { it.moveToFirst(); it.getInt(0) } }
        assertEquals(3, rows)
    }

    @Test
    fun watchDurationAddsUpPersistsAndPausesWithTheCircleHidden() {
        val vm = MainViewModel()
        vm.addDurationData(VideoDuration("55_1", 10))
        vm.addDurationData(VideoDuration("55_1", 5))
        vm.addDurationData(VideoDuration("55_2", 3))
        assertEquals(15, vm.findVideoData("55_1")!!.addDuration)
        assertEquals(3, vm.findVideoData("55_2")!!.addDuration)
        // A new view model reads the durations back from storage.
        assertEquals(15, MainViewModel().findVideoData("55_1")!!.addDuration)
        // While the server hides the circle red bag nothing is recorded.
        vm.gameMessageValue.value = GameMessage(circleRedBag = GameMessage.CircleRedBag(isShow = false))
        vm.addDurationData(VideoDuration("55_1", 7))
        assertEquals(15, vm.findVideoData("55_1")!!.addDuration)
    }

    @Test
    fun rewardedVideoSettlementUpdatesTheBalances() {
        val server = StandInServer.start()
        LocalSPData.apiEnv = "debug"
        Host.currentEnv = "debug"
        var registered = false
        LoaderUser.instance.register().subscribe { vm: VmAccessKey ->
            UserData.setAccess(vm.accessKey ?: "")
            registered = true
        }
        await("register") { registered }

        val vm = MainViewModel()
        var got: LookVideoModel? = null
        var failed = false
        vm.lookVideoPush(200, MainPageRepository.DESC_VIDEOS, failCall = { failed = true }) { got = it }
        await("settlement") { got != null || failed }
        val model = got!!
        assertTrue(model.redBagDetail.amount > 0 && model.moneyDetail.amount > 0)
        assertEquals(model.leftAds, BusConfData.leftAds)

        // The balances the screens show come back with the game message.
        val job = vm.viewModelScope.launch { vm.messageFlow.collect {} }
        vm.gameInfoSwitchFlow.value = true
        await("game message") { vm.redBagAmountFlow.value != null }
        assertEquals(model.redBagDetail.curTotal, vm.redBagAmountFlow.value)
        assertEquals(model.moneyDetail.curTotal, vm.goldAmountFlow.value)
        job.cancel()

        // Another video right away is refused as too frequent: only failCall runs.
        server.set("common.scanVideoLimit", 60)
        try {
            got = null
            vm.lookVideoPush(200, MainPageRepository.DESC_VIDEOS, failCall = { failed = true }) { got = it }
            await("refusal") { failed || got != null }
            assertTrue(failed)
            assertNull(got)
        } finally {
            server.set("common.scanVideoLimit", 1)
        }
    }
}
