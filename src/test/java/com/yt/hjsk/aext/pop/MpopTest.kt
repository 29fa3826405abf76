package com.yt.hjsk.aext.pop

import com.yt.hjsk.R
import com.yt.hjsk.aext.sealed.PopReward
import com.yt.hjsk.normalbus.pop.PopTestKit
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MpopTest {
    private val k = PopTestKit()

    @Test
    fun redbagPopOpensVideoOrGivesUp() {
        var video: Popup? = null
        var gaveUp = false
        Mpop.redbagPop(k.act, PopReward.BoxRb, 12000, videoCall = { video = it }, giveupCall = { gaveUp = true })
        k.idle()
        k.tap(R.id.iv_btn_open)
        assertEquals(k.pops().single(), video)
        k.tap(R.id.iv_close)
        assertTrue(gaveUp)
        assertTrue(k.waitFor { k.pops().isEmpty() })
    }
}
