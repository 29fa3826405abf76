package com.yt.hjsk.aext.pop

import android.view.View
import android.widget.TextView
import com.yt.hjsk.R
import com.yt.hjsk.normalbus.pop.PopTestKit
import com.yt.hjsk.normalbus.weights.dialogfragment.Popup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drama pops open from their DJPop call and run their buttons' chains. */
@RunWith(RobolectricTestRunner::class)
class DJPopTest {
    private val k = PopTestKit()
    private fun text(id: Int) = with(k) { pops().last().v<TextView>(id).text.toString() }
    private fun closed() = k.waitFor { k.pops().isEmpty() }

    @Test
    fun selectSexSendsItsCode() {
        val codes = mutableListOf<Int>()
        DJPop.selectSexPop(k.act, "战神", "现言") { codes += it }
        k.idle()
        assertEquals("战神", text(R.id.tv_intro_1))
        k.tap(R.id.cl_nv)
        assertTrue(closed())
        DJPop.selectSexPop(k.act, "战神", "现言") { codes += it }
        k.idle()
        k.tap(R.id.tv_skip)
        assertEquals(listOf(2, 3), codes)
    }

    @Test
    fun detailOverReportsRestartOrHome() {
        var restart: Boolean? = null
        DJPop.detailOverPop(k.act, "剧名") { restart = it }
        k.idle()
        assertTrue(text(R.id.tv_content).startsWith("《剧名》播完了"))
        k.tap(R.id.tv_restart)
        assertEquals(true, restart)
        assertTrue(closed())
    }

    @Test
    fun withdrawErrorTextFollowsItsType() {
        var retried = false
        DJPop.showErorInt(k.act, 2, "13800000000") { retried = true }
        k.idle()
        assertTrue(text(R.id.tv_content).contains("13800000000"))
        assertEquals(k.act.getString(R.string.str_qzq), text(R.id.tv_btn))
        k.tap(R.id.tv_btn)
        assertTrue(retried)
    }

    @Test
    fun unlockHandsThePopupOnAndCloseCancels() {
        var unlock: Popup? = null
        var cancelled = false
        DJPop.shortVideoUnlockPop(k.act, "解锁剧集", 2, 50, { cancelled = true }) { unlock = it }
        k.idle()
        k.tap(R.id.tv_btn)
        assertEquals(k.pops().single(), unlock)
        k.tap(R.id.close)
        assertTrue(cancelled)
        assertTrue(closed())
    }

    @Test
    fun doubleRewardKeepsTheAmountsForTheNextRound() {
        DJPop.doubleNum = 3
        var finished = false
        DJPop.doubleRewardPop(k.act, 120, 30, {}) { finished = true }
        k.idle()
        assertEquals("+120", text(R.id.tv_num))
        assertEquals("可连续翻倍3次", text(R.id.tv_hint))
        assertEquals(3, DJPop.tempDoubleNums)
        assertEquals(120L, DJPop.tempRedbagValue)
        k.tap(R.id.tv_in)
        assertTrue(finished)
    }
}
