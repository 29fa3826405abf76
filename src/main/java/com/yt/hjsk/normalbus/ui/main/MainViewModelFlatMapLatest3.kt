/*
 * Forwards every GameMessage from apiRepository.gameMessage, called with MessageFlowLoadFinish.
 * The upstream value's content is not used.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.net.model.GameMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("FunctionName")
class MainViewModelFlatMapLatest3(private val viewModel: MainViewModel):suspend (FlowCollector<GameMessage>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GameMessage>, value0: Any?) {
        // The cast is only a type check and its result is unused; a non-Boolean value0 throws
        // ClassCastException.
        value0 as Boolean
        collector.emitAll(viewModel.apiRepository.gameMessage(MessageFlowLoadFinish))
    }

}
