/*
 * Turns each upstream value into a string, runs it through a new SpecialMapCollector bound to the
 * model, and forwards that collector's results downstream as Booleans.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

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

/** The turntable speed for each video id (see SpecialMapCollector), then false: the wheel runs. */
class EntViewModelBoolCollector(private val collector: FlowCollector<Boolean>, private val model: EntViewModel) : FlowCollector<Any?> {
    /**
     * A null value arrives as the string "null", and a result that is not a Boolean throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) = SpecialMapCollector({ collector.emit(it as Boolean) }, model).emit(value.toString())
}

fun Flow<String>.filterAdID(model: EntViewModel): Flow<Boolean> = EntViewModelBoolFlow(this, model)

