package com.yt.hjsk.normalbus.pop

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.base.application.BaseApp
import com.yt.hjsk.R
import com.yt.hjsk.conf.Host
import com.yt.hjsk.normalbus.network.loader.LoaderUser
import com.yt.hjsk.normalbus.storage.AppInfoData
import com.yt.hjsk.normalbus.storage.LocalSPData
import com.yt.hjsk.normalbus.storage.UserData
import com.yt.hjsk.normalbus.utils.ActivityContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class NDialogTest {
    private val k = PopTestKit()

    private fun register(device: String): String {
        AppInfoData.deviceId = device
        var key = ""
        LoaderUser.instance.register().subscribe { key = it.accessKey ?: "" }
        assertTrue(k.waitFor { key.isNotEmpty() })
        return key
    }

    @Test
    fun inviteCodeTakesOnlyDigits() {
        NDialog.showInsertInviteCode(k.act) { }
        k.idle()
        with(k) { pops().single().v<EditText>(R.id.inputInviteCode).setText("12a4") }
        k.tap(R.id.invite_code_button)
        assertEquals("请输入有效的验证码~", k.toast())
        assertEquals(1, k.pops().size)
    }

    @Test
    fun inviteCodeLooksUpTheInviterThenBinds() {
        StandInServer.start()
        Host.currentEnv = "debug"
        BaseApp.hostUrl = Host.api()
        val master = register("dev-master-" + System.nanoTime()).substringAfter("_")
        UserData.setAccess(register("dev-me-" + System.nanoTime()))
        var bound = false
        NDialog.showInsertInviteCode(k.act) { bound = true }
        k.idle()
        with(k) { pops().single().v<EditText>(R.id.inputInviteCode).setText(master) }
        k.tap(R.id.invite_code_button)
        // step 1: the inviter is looked up and shown in a second popup; nothing is bound yet
        assertTrue(k.waitFor { k.pops().size == 2 })
        assertEquals("用户$master", with(k) { pops().last().v<TextView>(R.id.my_master_name).text.toString() })
        assertFalse(bound)
        // step 2: confirming binds, stores the reward and closes both popups
        k.tap(R.id.dt_one)
        assertTrue(k.waitFor { bound })
        assertEquals("绑定邀请人成功~", k.toast())
        assertEquals(1000, LocalSPData.inviteAmount)
        assertTrue(k.waitFor { k.pops().isEmpty() })
    }

    @Test
    fun logoutConfirmClearsTheSessionAndFinishesActivities() {
        UserData.setAccess("xx_100077")
        ActivityContainer.getInstance().addActivity(k.act)
        NDialog.logout(k.act)
        k.idle()
        k.tap(R.id.cancel)
        assertEquals("xx_100077", UserData.accessKey)
        NDialog.logout(k.act)
        k.idle()
        k.tap(R.id.btn)
        assertEquals("", UserData.accessKey)
        assertEquals("0", UserData.userId)
        assertTrue(k.act.isFinishing)
    }

    @Test
    fun firstOpenConsentDeclinesInTwoSteps() {
        var agreed = false
        NDialog.showFirstOpenHint(k.act, object : NDialog.ClickListener {
            override fun user() {}
            override fun privaty() {}
        }) { agreed = true }
        k.idle()
        val pop = k.pops().single()
        val v = { id: Int -> with(k) { pop.v<View>(id) } }
        assertEquals(View.GONE, v(R.id.tv_out_app).visibility)
        // first refusal only explains and offers to exit or to read again
        k.tap(R.id.tv_no_agree)
        assertEquals(View.GONE, v(R.id.tv_ok).visibility)
        assertEquals(View.VISIBLE, v(R.id.tv_again).visibility)
        assertTrue((v(R.id.tv_content) as TextView).text.startsWith("我们非常重视"))
        assertFalse(k.act.isFinishing)
        k.tap(R.id.tv_again)
        assertEquals(View.VISIBLE, v(R.id.tv_ok).visibility)
        // the second step leaves the app, without consent
        Thread.sleep(510)
        k.tap(R.id.tv_no_agree)
        k.tap(R.id.tv_out_app)
        assertTrue(k.act.isFinishing)
        assertFalse(agreed)
    }

    @Test
    fun eachPromptRunsItsButtonChain() {
        val calls = mutableListOf<String>()
        fun run(name: String, open: () -> Unit, button: Int) {
            open(); k.idle(); k.tap(button)
            assertTrue(name, k.waitFor { k.pops().isEmpty() })
        }
        run("closeAccount", { NDialog.closeAccount(k.act) { calls += "close" } }, R.id.btn)
        run("closeAccount cancel", { NDialog.closeAccount(k.act) { calls += "close2" } }, R.id.cancel)
        LocalSPData.inviteAmount = 3000
        run("baishi", { NDialog.baishi(k.act, 3000) { calls += "baishi" } }, R.id.withdraw_btn)
        assertEquals(0, LocalSPData.inviteAmount)
        val links = object : NDialog.ClickListener {
            override fun user() {}
            override fun privaty() {}
        }
        run("userHint agree", { NDialog.showBUserHint(k.act, links, { calls += "no" }) { calls += "yes" } }, R.id.tv_right)
        run("userHint decline", { NDialog.showBUserHint(k.act, links, { calls += "no" }) { calls += "yes2" } }, R.id.tv_left)
        run("agreePop", { NDialog.loadAgreePop(k.act) { calls += "agree" } }, R.id.tv_btn)
        run("netError", { NDialog.showNetError(k.act) { calls += "net" } }, R.id.cancel)
        run("reLogin", { NDialog.showReLogin(k.act) { calls += "relogin" } }, R.id.bt_relogin)
        run("updateNormal", { NDialog.updateNormal(k.act, "新版本", { calls += "ok" }) { calls += "later" } }, R.id.cancel)
        run("updateMust", { NDialog.updateMust(k.act, { calls += "upgrade" }) { calls += "exit" } }, R.id.exit)
        run("invitDes", { NDialog.invitDes(k.act) }, R.id.dt_button)
        assertEquals(listOf("close", "baishi", "yes", "no", "agree", "net", "relogin", "later", "exit"), calls)
    }
}
