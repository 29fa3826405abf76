package com.yt.hjsk.aext.ui.withdraw

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yt.hjsk.R
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.ui.task.TaskPages
import com.yt.hjsk.normalbus.helper.ExtMange
import com.yt.hjsk.normalbus.network.base.Headers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The withdraw page from the task page's button, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class WithdrawFragmentTest {
    private val t = TaskPages()
    private val d get() = t.d

    @After
    fun end() = t.end()

    private fun option(sub: Int, cash: Int, vararg condition: Pair<String, Int>) =
        mapOf("index" to sub - 1, "subType" to sub, "cash" to cash, "name" to "档位$sub", "column" to "daily", "condition" to mapOf(*condition))

    /** Opens the withdraw page with these red-bag (and gold) options, the user having 300 from the sign-in. */
    private fun open(red: List<Map<String, Any>>, gold: List<Map<String, Any>> = listOf()) {
        t.start("withdraw.weChat" to red, "withdraw.money" to gold)
        t.signed()
        d.tap("tv_go_tx")
        t.wait("the options") { (d.find("recycler_list") as RecyclerView).childCount == red.size }
    }

    private fun tapOption(i: Int, list: String = "recycler_list") {
        (d.find(list) as RecyclerView).getChildAt(i).findViewById<TextView>(R.id.tv_money).performClick()
        d.run(600).report()
    }

    @Test
    fun balancesOptionsConditionPanelAndASubmitThatSucceeds() {
        open(listOf(option(1, 1, "login" to 1), option(2, 2, "videoNum" to 10)))
        assertTrue(d.page(), d.page().endsWith("WithdrawFragment"))
        assertTrue(d.texts().toString(), "300=0.03元" in d.texts())
        assertTrue(d.texts().containsAll(listOf("0.01元", "0.02元")))
        tapOption(1)
        assertEquals("累计观看10个视频即可解锁，还差10个", t.text("include_desc/tv_hint_1"))
        assertEquals("0/10", t.text("include_desc/tv_progress"))
        tapOption(0)
        d.tap("tv_btn")
        t.wait("the success popup") { runCatching { d.find("iv_btn") }.isSuccess }
        assertEquals("0.01元", t.text("tv_money"))
        d.tap("iv_btn")
        t.wait("the new balance") { "200=0.02元" in d.texts() }
        // The barrage list shows the amount withdrawn.
        assertEquals("0.01元", ExtMange.money100(runBlocking { GameLoader.service.barrageList(Headers.headers()) }.result!!.list.last().cash))
    }

    @Test
    fun eachFailingCheckShowsItsMessage() {
        open(listOf(option(1, 0, "login" to 2), option(2, 0, "videoLevel" to 1), option(3, 0, "videoNum" to 10),
            option(4, 0, "sign" to 3), option(5, 0, "activityNum" to 1), option(6, 1000)))
        tapOption(0) // selected already: a second tap submits
        for (i in 1..4) { tapOption(i); tapOption(i) }
        assertEquals(listOf("第2天登录即可提现哦~", "追剧等级1级，当前是0级，再看5集短剧可升级", "累计观看10个视频即可解锁，还差10个",
            "累计登录3天，每天观看7集短剧即可解锁，还差2天", "活跃度达到1点即可提现，还差1点"), t.toasts().takeLast(5))
        tapOption(5); tapOption(5)
        t.wait("the amount popup") { runCatching { d.find("tv_content") }.isSuccess }
        assertTrue(t.text("tv_content"), t.text("tv_content").matches(Regex("还差[0-9.]+元才能提现")))
        assertEquals(d.app.getString(R.string.str_qzq), t.text("tv_btn"))
        d.tap("tv_btn")
        t.wait("home") { "DJMain2Fragment" in d.page() }
    }

    @Test
    fun autoWithdrawSwitchSendsTheChoice() {
        open(listOf(option(1, 1)))
        d.tap("switch_auto")
        d.tap("switch_auto")
        assertEquals(listOf("自动提现已开启～", "自动提现已关闭～"), t.toasts().takeLast(2))
    }

    @Test
    fun goldWithdrawalBringsTheBigRedBag() {
        open(listOf(option(1, 1)), listOf(option(11, 0)))
        d.tap("tv_btn_gold")
        t.wait("the success popup") { runCatching { d.find("iv_btn") }.isSuccess }
        d.tap("iv_btn")
        t.wait("the big red bag") { "恭喜获得大额红包" in d.texts() }
        d.tap("tv_btn")
        t.wait("the gold with the big red bag") { t.text("tv_money_gold").startsWith("3000=") }
    }

    @Test
    fun historyListsTheWithdrawalAndTheKfPageOpens() {
        open(listOf(option(1, 1)))
        d.tap("tv_btn")
        t.wait("the success popup") { runCatching { d.find("iv_btn") }.isSuccess }
        d.tap("iv_btn")
        d.tap("tv_history")
        t.wait("the history") { "档位1" in d.texts() }
        assertTrue(d.page(), d.page().endsWith("QwWithdrawHistoryFragment"))
        assertTrue(d.texts().containsAll(listOf("提现成功", "0.01元")))
        d.tap("iv_back")
        d.tap("iv_kf")
        assertTrue(d.page(), d.page().endsWith("WithdrawKfFragment"))
    }
}
