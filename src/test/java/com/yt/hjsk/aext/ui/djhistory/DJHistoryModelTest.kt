package com.yt.hjsk.aext.ui.djhistory

import android.os.Looper
import com.android.base.bus.base.DataLoadState
import com.yt.hjsk.App
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.room.his.DjHisDatabase
import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import com.yt.hjsk.normalbus.storage.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** n rows for the user, also for DjHistoryTest: drama 1001 + i watched at time i (the last one the newest). */
internal fun watched(n: Int) = runBlocking(Dispatchers.IO) {
    val dao = DjHisDatabase.getDatabase().djHisDao()
    dao.deleteDjHisData(UserData.userIdLong())
    for (i in 0 until n) {
        val id = (1001 + i % 24).toString()
        dao.insertDjHisData(DjHisData(0, id, DjData().apply { this.id = id; name = "剧$i"; current = 3 }, 1000L + i, UserData.userIdLong()))
    }
}

/** The history's paging rule: 20 rows a page, newest first; a refresh starts again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DJHistoryModelTest {
    private fun await(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun pagesOfTwentyNewestFirstUntilTheEnd() {
        UserData.userId = "7301"
        watched(45)
        val model = DJHistoryModel()
        val pages = mutableListOf<List<DjHisData>>()
        val scope = MainScope()
        model.loadDataFlow.onEach { pages += it; model.loadSwtich.value = HomeListState.Default }.launchIn(scope)
        model.loadSwtich.value = HomeListState.Refresh
        await("first page") { pages.size == 1 }
        assertEquals(20, pages[0].size)
        assertEquals(1044L, pages[0][0].hisTime)
        assertEquals(DataLoadState.Success, model.dataLoadStateFlow.value)
        model.loadSwtich.value = HomeListState.Load
        await("second page") { pages.size == 2 }
        assertEquals(1024L, pages[1][0].hisTime)
        model.loadSwtich.value = HomeListState.Load
        await("last page") { pages.size == 3 }
        assertEquals(5, pages[2].size)
        assertEquals(DataLoadState.Finish, model.dataLoadStateFlow.value)
        // A refresh starts again from the newest.
        model.loadSwtich.value = HomeListState.Refresh
        await("refresh") { pages.size == 4 }
        assertEquals(pages[0].map { it.keyId }, pages[3].map { it.keyId })
        scope.cancel()
    }
}
