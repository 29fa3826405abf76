/*
 * Requests a withdrawal for the subtype of the incoming MallTips' trips and forwards each
 * CashResult that apiRepository.mallWithdraw emits.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.net.model.MallTips
import com.yt.hjsk.aext.net.model.CashResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("FunctionName")
class MainViewModelFlatMapLatest6(private val viewModel: MainViewModel):suspend (FlowCollector<CashResult>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CashResult>, it: Any?) {
        // A value that is not a MallTips throws ClassCastException.
        it as MallTips
        collector.emitAll(
            viewModel.apiRepository.mallWithdraw(
                it.trips.subtype!!,
                0,true,"",0L,
                AutoCashFlowIgnoreError8)
        )
    }
}
