package com.yt.hjsk.aext.ui.djhistory

import com.yt.hjsk.App
import com.yt.hjsk.AppDriver
import com.yt.hjsk.aext.ui.DramaApp
import com.yt.hjsk.aext.ui.DramaApp.fragment
import com.yt.hjsk.aext.ui.djdetail.DJDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The watch history tab: the user's watched dramas from Room, a page more on load-more, a tap to detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h640dp-hdpi")
class DjHistoryTest {
    private val log = mutableListOf<String>()
    private var d: AppDriver? = null

    @After
    fun close() {
        d?.close()?.run(1000)
    }

    @Test
    fun historyTabListsTheWatchedAndOpensOne() {
        val app = DramaApp.start(log).also { d = it }
        watched(25)
        app.tap("观看记录").untilStill()
        val page = app.fragment<DjHistoryFragment>()
        assertEquals(20, page.tempsList.size)
        page.mBinding.smartRefresh.autoLoadMore()
        app.untilStill()
        assertEquals(25, page.tempsList.size)

        app.tap("剧24").untilStill()
        val detail = app.fragment<DJDetailFragment>()
        assertEquals(1001L + 24 % 24, detail.drama!!.id)
        assertEquals(3, detail.drama!!.index)
    }
}
