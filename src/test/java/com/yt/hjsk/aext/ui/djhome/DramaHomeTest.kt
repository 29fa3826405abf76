package com.yt.hjsk.aext.ui.djhome

import com.yt.hjsk.AppTest
import com.yt.hjsk.aext.ui.DramaApp
import com.yt.hjsk.aext.ui.DramaApp.fragment
import com.yt.hjsk.aext.ui.djhistory.watched
import com.yt.hjsk.aext.ui.djhome.fragment.HomePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The drama home: its tabs from the game message, a tab's list, refresh, load-more, a tap to detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class DramaHomeTest : AppTest() {
    private fun dramas(page: HomePageFragment) = page.homeDatas.filter { it.type == 4 }.map { it.data!!.id }

    @Test
    fun tabsListRefreshLoadMoreAndOpenDetail() {
        d = DramaApp.start(log)
        // The page is pushed up to its tabs and list.
        d.drag("app_title", -400f)
        assertTrue(d.page(), d.page().contains("DJMain2Fragment > HomePageFragment"))
        assertTrue(d.texts().containsAll(listOf("推荐", "都市", "逆袭")))
        val page = d.fragment<HomePageFragment>()
        // The tab's own ids come first, in their order (one of the other sex's ids goes second).
        assertEquals("1001", dramas(page)[0])
        assertTrue(dramas(page).containsAll(DramaApp.recommend))

        page.mBinding.smartRefresh.autoRefresh()
        d.untilStill()
        assertTrue(dramas(page).containsAll(DramaApp.recommend))
        val before = dramas(page).size

        // The tab's ids are used up: more comes from the catalogue's recommend feed, without repeats.
        page.mBinding.smartRefresh.autoLoadMore()
        d.untilStill()
        val after = dramas(page)
        assertTrue("$before -> ${after.size}", after.size > before)
        assertEquals(after.size, after.toSet().size)

        d.tap("36集全").untilStill()
        assertTrue(d.page(), d.page().contains("DJDetailFragment"))
    }

    @Test
    fun recommendTabWithNoOwnIdsRefreshesToTheOtherSexsId() {
        d = DramaApp.start(log)
        // 推荐 has no chosen ids of its own; the other sex's (推荐2) are kept.
        d.server.set("game.sexRecommendCsj.categoryRecommendList.推荐", listOf<String>())
        d.restart().untilStill()
        d.drag("app_title", -400f)
        val page = d.fragment<HomePageFragment>()
        page.mBinding.smartRefresh.autoRefresh()
        d.untilStill()
        // Only one of the other sex's ids is left to show.
        assertEquals(1, dramas(page).size)
        assertTrue(dramas(page)[0] in listOf("1015", "1016"))
    }

    @Test
    fun historyAddedWhileTheRecommendListIsEmptyShowsOnIt() {
        d = DramaApp.start(log)
        // Neither 推荐's nor the other sex's ids: the 推荐 list is empty.
        d.server.set("game.sexRecommendCsj.categoryRecommendList.推荐", listOf<String>())
        d.server.set("game.sexRecommendCsj.categoryRecommendList.推荐2", listOf<String>())
        watched(0) // nor a history row from an earlier test
        d.restart().untilStill()
        d.drag("app_title", -400f)
        val page = d.fragment<HomePageFragment>()
        assertTrue(page.homeDatas.isEmpty())
        // Each 追剧 on the feed sends EVENT_HISTORY; by the second, the first is saved.
        d.tap("tb_layout/短剧推荐").untilStill()
        d.tap("tv_zhui").run(1000)
        d.tap("tv_zhui").run(1000)
        d.tap("tb_layout/短剧").untilStill()
        assertEquals(2, page.homeDatas.firstOrNull()?.type)
    }
}
