package com.yt.hjsk.aext.ui.withdraw

import android.app.Activity
import com.android.base.bus.channel.sendTag
import com.yt.hjsk.aext.pop.DJPop
import com.yt.hjsk.normalbus.ui.main.MainViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集【自动提现】: a cash-out that MainViewModel.autoCashFlow made on its own plays its sound,
 * sets the balance it drew on, tells an open withdraw page to reload (EVENT_UPDATE_CASH) and
 * shows its popup. Collected by a page that lives as long as the main page (the task page).
 */
internal suspend fun MainViewModel.collectAutoCash(activity: Activity) {
    autoCashFlow.collectLatest {
        autoCashSuccess()
        if (it.isRedbag) redBagAmountFlow.value = it.curAccount
        if (it.isMoney) goldAmountFlow.value = it.curAccount
        sendTag("EVENT_UPDATE_CASH")
        DJPop.autoCashSuccess(activity, it.amount) {}
    }
}
