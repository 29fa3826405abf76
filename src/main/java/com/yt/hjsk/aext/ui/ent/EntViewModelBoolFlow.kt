package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect wraps the collector anew, so collections share only the model.
 */
class EntViewModelBoolFlow
(
    private val flow:Flow<Any?>,
    private val model: EntViewModel
): Flow<Boolean>
{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(EntViewModelBoolCollector(collector,model))
    }
}
