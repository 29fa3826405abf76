package com.yt.hjsk.aext.ui.task

import android.graphics.Color
import android.widget.TextView
import com.yt.hjsk.aext.helper.BusLocalData
import com.yt.hjsk.aext.ui.DramaApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The task centre from the start: sign-in, the video task and its cooldown, claims, the box, auto cash-out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class TaskFragmentTest {
    private val t = TaskPages()
    private val d get() = t.d

    @After
    fun end() = t.end()

    @Test
    fun firstVisitSignsInOnceMarksTheDayAndListsTheTasks() {
        t.start()
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("签到任务", "第1天签到奖励")))
        t.signed()
        assertEquals("已签1/7天", t.text("tv_sign_info"))
        assertEquals("300", t.text("tv_sign_1"))
        assertTrue(d.find("tv_sign_1").isSelected)
        assertFalse(d.find("tv_sign_2").isSelected)
        assertEquals(Color.parseColor("#C6C6C6"), (d.find("tv_day_1") as TextView).currentTextColor)
        assertEquals(Color.parseColor("#666666"), (d.find("tv_day_2") as TextView).currentTextColor)
        assertEquals("领取", t.state("看视频领红包"))
        assertEquals("进行中", t.state("观看广告"))
        assertEquals("去邀请", t.state("邀请好友"))
        // signed today: a tap on a day and a second visit send nothing
        d.tap("tv_sign_2")
        d.tap("tb_layout/短剧")
        d.tap("tb_layout/赚钱").untilStill()
        assertFalse(d.texts().contains("签到任务"))
        assertEquals("已签1/7天", t.text("tv_sign_info"))
    }

    @Test
    fun videoTaskRewardsThenCoolsDownAndIsOfferedAgain() {
        t.start("taskVideoCoolDown" to 4)
        t.signed()
        d.tap("看视频领红包")
        t.wait("the video task's reward") { "看广告任务" in d.texts() }
        val cool = t.state("看视频领红包")
        assertTrue(cool, cool.matches(Regex("00:0[0-4]")))
        t.wait("a tick of the cooldown") { t.state("看视频领红包") != cool }
        t.wait("the end of the cooldown") { t.state("看视频领红包") == "领取" }
        val balance = t.text("tv_money")
        d.tap("tv_btn")
        t.wait("the reward in the page's balance") { t.text("tv_money") != balance }
        d.tap("看视频领红包")
        t.wait("a second reward") { "看广告任务" in d.texts() }
    }

    @Test
    fun claimOffersTheDoublingAndItsVideosAddUp() {
        t.start("tasks" to listOf(mapOf("id" to 2, "type" to 2, "title" to "观看广告", "desc" to "今日观看广告", "gold" to 2000, "target" to 0)))
        t.signed()
        assertEquals("领取", t.state("观看广告"))
        d.tap("观看广告")
        t.wait("the double-reward popup") { "可连续翻倍3次" in d.texts() }
        assertTrue(d.texts().contains("+2000"))
        d.tap("rl_btn")
        t.wait("the doubling popup after a video") { "可继续翻倍2次" in d.texts() }
        // The page reloads at the end of the red bag's flight.
        d.tap("close")
        t.wait("the claimed task") { t.state("观看广告") == "已领奖" }
    }

    @Test
    fun boxTaskOpensTheBoxReward() {
        t.start()
        t.signed()
        assertEquals("去完成", t.state("开宝箱"))
        d.tap("开宝箱")
        t.wait("the box popup") { runCatching { d.find("ll_btn") }.isSuccess }
    }

    @Test
    fun autoCashOutFollowsARewardedVideoOnceSwitchedOn() {
        t.start("withdraw.weChat" to listOf(mapOf("index" to 0, "subType" to 1, "cash" to 1, "name" to "每日提现", "column" to "daily",
            "condition" to mapOf("login" to 1))))
        t.signed()
        d.tap("tv_go_tx")
        d.tap("switch_auto")
        assertTrue(t.toasts().contains("自动提现已开启～"))
        d.back()
        BusLocalData.huadongNum = 31
        d.tap("看视频领红包")
        t.wait("the auto cash-out popup") { runCatching { d.find("tv_sure") }.isSuccess }
        d.tap("tv_sure")
        d.tap("tv_btn")
        d.tap("tv_go_tx")
        d.tap("tv_history")
        t.wait("the cash-out in the history") { "每日提现" in d.texts() && "提现成功" in d.texts() }
    }
}
