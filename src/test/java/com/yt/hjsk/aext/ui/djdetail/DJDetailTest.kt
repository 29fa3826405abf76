package com.yt.hjsk.aext.ui.djdetail

import android.os.Parcel
import android.widget.TextView
import com.bytedance.sdk.djx.model.DJXDrama
import com.yt.hjsk.AppTest
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.room.his.DjHisDatabase
import com.yt.hjsk.aext.room.push.DjHitDatabase
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import com.yt.hjsk.aext.ui.DramaApp
import com.yt.hjsk.aext.ui.DramaApp.fragment
import com.yt.hjsk.normalbus.storage.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The drama detail page (drama 1001: 36 episodes of 40 s, 5 free; an ad unlocks 3). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class DJDetailTest : AppTest() {
    private fun open(): DJDetailFragment {
        d = DramaApp.start(log)
        d.tap("霓虹下的").untilStill()
        return d.fragment()
    }

    private fun reports(episode: Int) = runBlocking(Dispatchers.IO) {
        DjHitDatabase.getDatabase().query("select count(*) from dj_hit where djId = ? and djNumber = ?", arrayOf("1001", episode))
            .use { it.moveToFirst(); it.getInt(0) }
    }

    @Test
    fun dramaKeepsItsFieldsThroughAParcel() {
        val drama = DPDrama(DJXDrama().apply { id = 1001; title = "霓虹下的合伙人"; total = 36; index = 3; lockSet = 5 }, 2)
        val parcel = Parcel.obtain().apply { drama.writeToParcel(this, 0); setDataPosition(0) }
        val back = DPDrama.createFromParcel(parcel).also { parcel.recycle() }
        assertEquals(listOf<Any>(2, 1001L, "霓虹下的合伙人", 36, 3, 5),
            listOf<Any>(back.resource, back.id, back.title, back.total, back.index, back.lockSet))
    }

    @Test
    fun playsAndSavesHistory() {
        // Turns of 1 s: the turntable ticks in real time, which the driver's app time outruns.
        StandInServer.start().set("game.circleRedBag.circleDetail.timeCircle", 1)
        val page = open()
        val redBag = page.mainViewModel.redBagAmountFlow.value!!
        d.run(12_000)
        assertEquals(1, page.dpWidget!!.currentDramaIndex)
        assertEquals("1001", page.mainViewModel.djHistoryList.value.first().hisId)
        // The turntable shows over the page with its count of turns, of the 3 to a reward.
        assertTrue((d.find("tv_lun_num") as TextView).text.endsWith("/3"))
        // Episode 1 ends and 2 plays on; 1 was reported once.
        d.run(40_000)
        assertEquals(2, page.dpWidget!!.currentDramaIndex)
        assertEquals(1, reports(1))
        // The turntable turned while the episode played: a full set of turns was reported and its red bag (300) credited.
        assertTrue(page.mainViewModel.redBagAmountFlow.value!! >= redBag + 300)
        StandInServer.start().set("game.circleRedBag.circleDetail.timeCircle", 6)
    }

    @Test
    fun adUnlocksTheLockedEpisodeAndTheNextOnes() {
        val page = open()
        assertEquals((1..5).toList(), page.viewModel.unlockData.value.list)
        // A locked episode picked: the unlock popup, the rewarded video, then the reward popup.
        d.tap("cl_juji").tap("7").untilStill()
        d.tap("tv_btn").untilStill()
        d.tap("tv_btn").untilStill()
        // The picker goes to the first locked episode, 6; the ad unlocks it and the two after it.
        assertEquals((1..8).toList(), page.viewModel.unlockData.value.list.sorted())
        assertEquals(6, page.dpWidget!!.currentDramaIndex)
    }

    @Test
    fun aFailedEpisodeListLoadsOnTheReloadTap() {
        d = DramaApp.start(log)
        d.server.set("freeEpisodes", "none") // the episode list's request fails
        d.tap("霓虹下的").untilStill()
        val page = d.fragment<DJDetailFragment>()
        d.server.set("freeEpisodes", 5)
        assertEquals(listOf<Int>(), page.viewModel.unlockData.value.list)
        d.tap("加载失败，点击重试").untilStill()
        assertEquals((1..5).toList(), page.viewModel.unlockData.value.list)
    }

    @Test
    fun atTheEndTheAdUnlocksTheEpisodesBeforeAndTheLastOneEndsWithThePopup() {
        d = DramaApp.start(log)
        // Drama 1005 (24 episodes of 68 s) was watched up to its last episode.
        runBlocking(Dispatchers.IO) {
            DjHisDatabase.getDatabase().djHisDao().insertDjHisData(DjHisData(0, "1005", DjData().apply {
                id = "1005"; name = "二十八层的灯"; total = 24; current = 24 }, System.currentTimeMillis(), UserData.userIdLong()))
        }
        d.tap("观看记录").untilStill()
        d.tap("二十八层的灯").untilStill()
        val page = d.fragment<DJDetailFragment>()
        d.tap("tv_btn").untilStill()
        d.tap("tv_btn").untilStill()
        assertEquals((1..5).toList() + (22..24).toList(), page.viewModel.unlockData.value.list.sorted())
        assertEquals(24, page.dpWidget!!.currentDramaIndex)

        d.run(70_000)
        d.tap("tv_go_home").untilStill()
        assertTrue(d.page(), d.page().endsWith("DjHistoryFragment"))

        // Opened again: with 8 episodes unlocked the player takes 1..8 as free and asks about 24,
        // which the page knows is unlocked: it plays, with no ad, to the end.
        d.tap("二十八层的灯").untilStill()
        d.run(70_000)
        d.tap("tv_go_home").untilStill()
        assertTrue(d.page(), d.page().endsWith("DjHistoryFragment"))
    }
}
