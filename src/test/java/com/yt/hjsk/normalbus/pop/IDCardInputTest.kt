package com.yt.hjsk.normalbus.pop

import android.view.View
import android.widget.EditText
import com.yt.hjsk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The local checks the real-name popup makes before it sends anything. */
@RunWith(RobolectricTestRunner::class)
class IDCardInputTest {
    private val k = PopTestKit()

    /** An 18-digit number with its GB 11643 check digit. */
    private fun id(first17: String) = first17 + "10X98765432"[
        first17.mapIndexed { i, c -> (c - '0') * intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)[i] }.sum() % 11]

    private fun submit(name: String, card: String): String? {
        ShadowToast.reset()
        IDCardInput.create(k.act).show()
        k.idle()
        with(k) {
            val pop = pops().last()
            pop.v<EditText>(R.id.et_input_name).setText(name)
            pop.v<EditText>(R.id.et_input_id).setText(card)
        }
        k.tap(R.id.tv_bt_push)
        return k.toast()
    }

    @Test
    fun wrongCheckDigitIsRefused() {
        val good = id("11010519491231002")
        val bad = good.dropLast(1) + (if (good.last() == '1') '2' else '1')
        assertEquals("证件号码有误，未完成实名认证", submit("张三", bad))
    }

    @Test
    fun minorIsRefusedBeforeAnyRequest() {
        assertEquals("未成年用户限制使用～", submit("张三", id("11010520150101001")))
    }

    @Test
    fun nameKeepsOnlyChineseAndBracketsLeaveTheId() {
        assertEquals("请填写姓名", submit("John", id("11010519491231002")))
        with(k) {
            val pop = pops().last()
            assertEquals(View.VISIBLE, pop.v<View>(R.id.tv_error_name).visibility)
            pop.v<EditText>(R.id.et_input_id).setText("(1101)")
            assertEquals("1101", pop.v<EditText>(R.id.et_input_id).text.toString())
        }
    }
}
