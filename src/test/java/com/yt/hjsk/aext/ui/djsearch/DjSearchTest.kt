package com.yt.hjsk.aext.ui.djsearch

import com.yt.hjsk.AppTest
import com.yt.hjsk.aext.ui.DramaApp
import com.yt.hjsk.aext.ui.DramaApp.fragment
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Search from the drama home: hot words, a query, an empty one, and a result opened. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class DjSearchTest : AppTest() {
    @Test
    fun hotWordsSearchEmptyQueryAndOpenAResult() {
        d = DramaApp.start(log)
        d.tap("tv_search").untilStill()
        val page = d.fragment<DjSearchFragment>()
        assertEquals(listOf("都市", "逆袭", "甜宠"), page.hotDatas)

        // A hot word fills the box and searches: the dramas of that kind.
        d.tap("甜宠").untilStill()
        assertTrue(page.datas.isNotEmpty())
        assertTrue(page.datas.all { it.type == "甜宠" || it.title.contains("甜宠") })

        // An emptied box clears the results and shows the hot words again; searching nothing is refused.
        d.type("edit_query", "").untilStill()
        assertTrue(page.datas.isEmpty())
        assertTrue(d.texts().contains("逆袭"))
        d.tap("tv_search")
        assertEquals("请输入短剧名称", (ShadowToast.getLatestToast().view as TextView).text.toString())

        d.type("edit_query", "外卖").untilStill()
        assertEquals(listOf("外卖骑手的翻身账"), page.datas.map { it.title })
        d.tap("外卖骑手的翻身账").untilStill()
        assertTrue(d.page(), d.page().contains("DJDetailFragment"))
    }
}
