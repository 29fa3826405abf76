/*
 * Callable that ignores the WithdrawCheck it receives and forwards every value from the
 * repository's big red bag withdraw flow to the given collector, suspending until that flow
 * completes.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.ui.withdraw.data.GetBigRedbag
import com.yt.hjsk.aext.ui.withdraw.data.WithdrawCheck
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class WithdrawBigRbFlatMapLatest constructor(private val model: MainViewModel) {
    operator suspend fun invoke(
        flowCollector: FlowCollector<GetBigRedbag>,
        withdrawCheck: WithdrawCheck
    ) {

        flowCollector.emitAll(model.apiRepository.getWithdrawBigRb())
    }


}
