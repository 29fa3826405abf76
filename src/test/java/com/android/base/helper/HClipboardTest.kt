package com.android.base.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.android.base.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class HClipboardTest {

    private fun clip(vararg items: String) {
        val data = ClipData.newPlainText("text", items[0])
        items.drop(1).forEach { data.addItem(ClipData.Item(it)) }
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(data)
    }

    @Test
    fun copiedPrefixedCodeComesBack() {
        HClipboard.copy(HClipboard.sign + "AB12cd")
        assertEquals("AB12cd", HClipboard.getInviteCode())
    }

    @Test
    fun digitsRightAfterTheWordInviteCode() {
        clip("快来看剧，邀请码 88", "下载后填写邀请码123456，领红包")
        assertEquals("123456", HClipboard.getInviteCode())
    }

    @Test
    fun noCodeGivesNull() {
        assertNull(HClipboard.getInviteCode())
        clip("邀请码: 12", "hello")
        assertNull(HClipboard.getInviteCode())
    }
}
