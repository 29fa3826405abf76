/*
 * On a Boolean trigger, forwards every WithdrawCheck emitted by apiRepository.checkBigRedbag; the
 * trigger's value itself is not used.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.ui.withdraw.data.WithdrawCheck
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("FunctionName")
class MainViewModelFlatMapLatest7(private val viewModel: MainViewModel):suspend (FlowCollector<WithdrawCheck>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<WithdrawCheck>, it: Any?) {
        // The cast acts only as a type check: null or non-Boolean input throws ClassCastException.
        it as Boolean
        //检测当前有无红包正在进行中
        collector.emitAll(viewModel.apiRepository.checkBigRedbag())
    }
}
