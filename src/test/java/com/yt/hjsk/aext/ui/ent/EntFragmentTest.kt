package com.yt.hjsk.aext.ui.ent

import com.yt.hjsk.AppTest
import com.yt.hjsk.aext.ui.DramaApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The ent page as the main page's second tab (its pageNumber): the draw feed plays, the turntable
 * turns with it, its turn is rewarded by the server and the red bag popup doubles it by a rewarded video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class EntFragmentTest : AppTest() {
    @Test
    fun aTurnOfTheTurntableGivesItsRedBagDoubledByAVideo() {
        d = DramaApp.start(log)
        val ent = EntFragment.newInstance()
        DramaApp.host(d, ent)
        ent.mainViewModel.tabPageSelect.value = ent.pageNumber()
        d.untilStill()
        assertTrue(d.page(), d.page().contains("EntFragment > DJXPlayerFragment"))
        val before = ent.mainViewModel.redBagAmountFlow.value!!

        // One turn of 360 degrees at 36/6 degrees a 100 ms; the server rewards it, the popup offers the double.
        assertTrue(d.page(), DramaApp.until(d, "rl_btn", 30))
        assertEquals(1, ent.pageViewModel.turnTableNumFlow.value)
        // The video's reward flies to the balance and the turntable starts its count again.
        d.tap("rl_btn").untilStill()
        assertTrue(ent.mainViewModel.redBagAmountFlow.value!! > before)
        assertEquals(0, ent.pageViewModel.turnTableNumFlow.value)
    }
}
