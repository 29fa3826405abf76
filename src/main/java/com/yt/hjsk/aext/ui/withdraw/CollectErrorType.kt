/*
 * Handles withdraw errors from the page view model, skipping nulls and entries whose errorType is
 * -1, and resets the flow to null before handling each one. Errors with errorType above 4 get a
 * toast; the rest get a popup whose action leaves this page.
 */
package com.yt.hjsk.aext.ui.withdraw

import com.android.base.expend.FragmentExp.findNavControllerSafely
import com.yt.hjsk.aext.pop.DJPop
import com.yt.hjsk.normalbus.helper.ExtMange.redbagQw10000
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun WithdrawFragment.collectErrorType() {
    pageViewModel.errorTypeFlow.filterNotNull().filterNot { it.errorType == -1 }
        .collectLatest { withdraw->
            pageViewModel.errorTypeFlow.value = null
            // Cash is scaled by 100 before the red bag amount is subtracted; for example, cash 2
            // and redBag 150 give 50.
            val redLimit = withdraw.cash * 100 - withdraw.redBag
            if (withdraw.errorType > 4) {
                showFailToast(withdraw)
            } else {
                val qw = redLimit.redbagQw10000()
                DJPop.showErorInt(
                    mActivity,
                    withdraw.errorType,
                    qw
                ) {
                    // With errorType 1 the page pops back before login opens; with other types
                    // home is requested first, then the page pops back.
                    if (withdraw.errorType == 1) {
                        //重新登录
                        findNavControllerSafely(fragmentId())?.navigateUp()
                        mainViewModel.goLoginPage()
                    } else {
                        //返回首页
                        mainViewModel.goPageHome()
                        findNavControllerSafely(fragmentId())?.navigateUp()
                    }
                }
            }
        }
}
