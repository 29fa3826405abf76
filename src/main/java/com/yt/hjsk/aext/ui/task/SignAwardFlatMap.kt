/*
 * Replaces each Boolean with the repository's sign-award flow and re-emits all its values; the
 * Boolean is ignored.
 */
package com.yt.hjsk.aext.ui.task

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SignAwardFlatMap(private val viewModel: TaskViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Boolean) {
        collector.emitAll(viewModel.apiRepository.signAward())
    }
}
