package com.yt.hjsk.aext.ui.djrecommend

import com.yt.hjsk.AppTest
import com.yt.hjsk.aext.ui.DramaApp
import com.yt.hjsk.aext.ui.DramaApp.fragment
import com.yt.hjsk.aext.ui.djdetail.DJDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recommend feed tab: a page of dramas, each playing in place; 追剧 and 下一集. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class DjRecommendTest : AppTest() {
    @Test
    fun feedPlaysAddsToHistoryAndGoesToTheNextEpisode() {
        d = DramaApp.start(log)
        d.tap("短剧推荐").untilStill()
        val page = d.fragment<DjRecommendFragment>()
        val feed = page.mAdapter!!.data
        assertEquals(18, feed.size)
        assertTrue(d.page(), d.page().endsWith("DjRecommendFragment > DJXPlayerFragment"))
        // The last drama of the page loads the next page: no drama repeats.
        page.mBinding.recyclerView.run { scrollToPosition(16); d.run(500); smoothScrollToPosition(17) }
        d.run(3000).untilStill()
        assertTrue(feed.size > 18)
        assertEquals(feed.map { it.id }, feed.map { it.id }.distinct())

        val first = feed[17]
        d.tap("tv_zhui")
        assertEquals(first.id.toString(), page.mainViewModel.djHistoryList.value.first().hisId)

        d.tap("tv_xyj").untilStill()
        val detail = d.fragment<DJDetailFragment>()
        assertEquals(first.id, detail.drama!!.id)
        assertEquals(2, detail.dpWidget!!.currentDramaIndex)

        // Back on the feed, a finger's swipe up plays the next drama.
        d.back()
        val at = page.mCurPos
        d.drag("recycler_view", -300f)
        assertEquals(at + 1, page.mCurPos)
    }
}
