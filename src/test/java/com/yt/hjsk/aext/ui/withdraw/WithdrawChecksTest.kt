package com.yt.hjsk.aext.ui.withdraw

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.yt.hjsk.App
import com.yt.hjsk.aext.ui.withdraw.data.CashLimit
import com.yt.hjsk.aext.ui.withdraw.data.WeChatWithdraw
import com.yt.hjsk.aext.ui.withdraw.data.WeChatWithdraw.Condition
import com.yt.hjsk.normalbus.storage.UserData
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The client's own checks of a withdrawal: the first one that fails names the error, in this order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WithdrawChecksTest {
    private val vm = WithdrawViewModel()

    /** Fails every check from [from] on (a red-bag option unless [gold]); returns the error the submit gives. */
    private fun submit(from: Int, gold: Boolean = false, redBag: Long = 10000, byAll: String = "5"): Int {
        val f = { code: Int -> if (code >= from) 3 else 0 }
        val w = WeChatWithdraw(cash = 50, subType = 1, type = if (gold) 1 else 0, redBag = redBag, todayLimit = true,
            condition = Condition(login = f(5), videoLevel = f(6), videoNum = f(7), sign = f(8), activityNum = f(9), allServiceTime = 5))
        vm.cashLimitRedbag.value = CashLimit(userLogin = 1, dailyWithdrawByAll = mapOf("1" to byAll))
        vm.btnFlowSwitch.value = w
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(w, vm.errorTypeFlow.value)
        vm.errorTypeFlow.value = null
        return w.errorType
    }

    @Test
    fun theFirstFailingCheckNamesTheError() {
        val job = vm.viewModelScope.launch { vm.withdrawFlow.collect {} }
        UserData.wxCode = ""
        assertEquals(WithdrawViewModel.ERROR_LOGIN_LIMIT, submit(5, redBag = 0))
        UserData.wxCode = "wx"
        assertEquals(WithdrawViewModel.ERROR_AMOUNT, submit(5, redBag = 4999))
        for (code in 5..10) assertEquals(code, submit(code))
        assertEquals(WithdrawViewModel.ERROR_TODAY_LIMIT, submit(5, gold = true))
        job.cancel()
    }
}
