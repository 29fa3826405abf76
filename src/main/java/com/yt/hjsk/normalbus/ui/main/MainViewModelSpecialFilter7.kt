/*
 * Wraps a WithdrawCheck flow, forwarding each check result unchanged when exists holds and
 * dropping the rest.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.ui.withdraw.data.WithdrawCheck
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只向下游发出 exists 为 true 的检查结果
 */
class MainViewModelSpecialFilter7(private val flow: Flow<WithdrawCheck>) : Flow<WithdrawCheck> {
    override suspend fun collect(collector: FlowCollector<WithdrawCheck>) {
        flow.collect {
            if (it.exists) {
                // The same object is emitted, not a copy.
                collector.emit(it)
            }
        }
    }
}
