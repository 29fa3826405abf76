package com.yt.hjsk.normalbus.ui.invite

import android.view.View
import android.webkit.WebView
import com.android.base.helper.download.DownloadWrapper
import com.yt.hjsk.AppDriver
import com.yt.hjsk.AppTest
import com.yt.hjsk.R
import com.yt.hjsk.conf.Host
import com.yt.hjsk.databinding.LayoutShareBinding
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.ui.browser.BrowserManorActvity
import com.yt.hjsk.normalbus.ui.ShareUp
import com.yt.hjsk.normalbus.ui.clipboard
import com.yt.hjsk.normalbus.ui.fragment
import com.yt.hjsk.normalbus.ui.loginToMine
import com.yt.hjsk.normalbus.ui.otherPhone
import com.yt.hjsk.normalbus.ui.otherUser
import com.yt.hjsk.normalbus.ui.personal.MinePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The invite pages, opened from the 我的 tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class InviteFragmentTest : AppTest() {
    private lateinit var mine: MinePageFragment

    @Before
    fun start() {
        d = AppDriver { log += it }
        mine = d.loginToMine()
        // the first start's popups (gender, new-user guide, reward) stand over every page, and take the back key, until answered
        d.steps("tap?:tv_skip;tap?:iv_open;wait:1;tap?:tv_btn;wait:3;tap:tb_layout/我的")
    }

    private fun openInvite(): InviteFragment {
        d.tap("cl_invite").run(2000)
        assertTrue(d.page() + d.texts(), d.page().contains("InviteFragment"))
        return d.fragment()
    }

    private fun bindTo(masterId: String, friendKey: String) =
        assertTrue(otherPhone("friend/boundFriend?masterId=$masterId&code=$masterId", friendKey).contains("\"success\":true"))

    @Test
    fun showsEarningsAndTheCarouselCopiesTheCodeShowsRulesAndSharesTheCard() {
        val master = otherUser()
        bindTo(master.substringAfter("_"), otherUser())
        val b = openInvite().mBinding
        assertEquals("我的邀请码：" + UserData.userId, b.tvMyInviteCode.text.toString())
        assertEquals("0", b.tvMyFriends.text.toString())
        assertTrue(b.todayIncome.text.endsWith("元"))
        assertTrue(b.inviteRewardBroadcastTxt.text.toString(), b.inviteRewardBroadcastTxt.text.contains("个好友，获得奖励"))
        d.tap("dt_copy")
        assertEquals(UserData.userId, d.clipboard())
        d.tap("tv_ruler")
        assertTrue(d.texts().toString(), d.texts().contains("邀请规则"))
        d.back()
        d.tap("share").run(2000)
        assertTrue(log.toString(), log.any { it.startsWith("-- outside the app: android.intent.action.CHOOSER") })
        val card = File(DownloadWrapper.getRootCachePath(), "sharePicsss").listFiles()!!.single()
        assertTrue(card.length() > 0)
        // the card's text, as the invite page's share builds it: the greeting with the nickname
        val up = ShareUp.create().share(d.top, ShareUp.SHARE_CHANNEL_WX)
        val text = (ShareUp::class.java.getDeclaredField("bind").apply { isAccessible = true }.get(up) as LayoutShareBinding).tvContent.text
        assertTrue(text.toString(), text.startsWith("Hi，我是") && text.contains("一起来体验好剧时刻"))
    }

    @Test
    fun anInvitersCodeIsLookedUpBoundAndItsRewardLeadsToWithdraw() {
        val master = otherUser().substringAfter("_")
        var b = openInvite().mBinding
        assertEquals(View.VISIBLE, b.inputInviteCode.visibility)
        d.tap("input_invite_code").type("inputInviteCode", master).tap("invite_code_button").run(2000)
        assertTrue(d.texts().contains("用户$master"))
        d.tap("dt_one").run(2000)
        // bound: the page shows the inviter and offers the reward once
        assertEquals("用户$master", b.dtName.text.toString())
        assertEquals(View.GONE, b.inputInviteCode.visibility)
        assertEquals(0, LocalSPData.inviteAmount)
        d.tap("withdraw_btn")
        assertTrue(d.top is BrowserManorActvity)
        val url = shadowOf(d.top!!.findViewById<WebView>(R.id.browser_js_web)).lastLoadedUrl
        assertTrue(url, url.startsWith(Host.apiInvite()))
        d.back().back().run(1000)
        b = openInvite().mBinding
        assertEquals("用户$master", b.dtName.text.toString())
        assertTrue(d.page() + d.texts(), d.page().contains("InviteFragment"))
    }

    @Test
    fun myFriendsListLoadsPageByPage() {
        val me = UserData.userId
        repeat(16) { bindTo(me, otherUser()) }
        val invite = openInvite()
        assertEquals("16", invite.mBinding.tvMyFriends.text.toString())
        d.tap("apprentice_container").run(2000)
        val friends = d.fragment<InviteRecordFragment>()
        assertEquals(15, friends.list.size)
        val rv = friends.mBinding.teamIndexRecycler
        rv.smoothScrollToPosition(14)
        d.run(2000)
        assertEquals(16, friends.list.size)
        assertEquals(16, rv.adapter!!.itemCount)
    }

    @Test
    fun myIncomeListShowsTheEarnings() {
        bindTo(UserData.userId, otherUser())
        val invite = openInvite()
        d.tap("income_container").run(2000)
        val income = d.fragment<MyIncomeFragment>().mBinding
        assertEquals(1, income.incomeIndexRecycler.adapter!!.itemCount)
        assertEquals(View.GONE, income.noneTip.visibility)
        val row = income.incomeIndexRecycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<android.widget.TextView>(R.id.apprentice_income).text.endsWith("元"))
    }
}
