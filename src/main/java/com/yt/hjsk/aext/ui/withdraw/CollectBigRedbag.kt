package com.yt.hjsk.aext.ui.withdraw

import com.yt.hjsk.aext.pop.Mpop
import com.yt.hjsk.aext.sealed.Congrats
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集【大额红包】: a gold withdrawal (CashResultAction) asks for the big red bag; one that was
 * granted shows its popup, and its button sets the new gold total.
 */
internal suspend fun WithdrawFragment.collectBigRedbag() {
    mainViewModel.bigRdbagCheckFlow.collectLatest { big ->
        Mpop.taskChallengRewardPop(mActivity, Congrats.BigRedbag, big.moneyIncrease, { mainViewModel.playYanhua() }) {
            mainViewModel.cancelYanhua()
            mainViewModel.goldAmountFlow.value = big.moneyTotal
        }
    }
}
