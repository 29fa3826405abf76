package com.yt.hjsk.aext.ui.djhome

import com.yt.hjsk.AppTest
import com.yt.hjsk.aext.ui.DramaApp
import com.yt.hjsk.aext.ui.DramaApp.fragment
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
}
