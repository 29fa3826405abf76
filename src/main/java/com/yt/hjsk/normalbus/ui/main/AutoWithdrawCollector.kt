/*
 * Replaces each upstream Boolean with an auto-withdraw check on the model's current game message
 * before passing it downstream.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.FlowCollector

class AutoWithdrawCollector constructor(
    downstream: FlowCollector<Boolean>,
    private val model: MainViewModel
) :
    FlowCollector<Boolean> {

    private val downstream: FlowCollector<Boolean> = downstream
    override suspend fun emit(value: Boolean) {
        // The incoming value is ignored, and a null game message yields false.
        downstream.emit((model.gameMessageValue.value?.autoWithdrawBool == true) && (model.gameMessageValue.value?.optionType != null) && (model.gameMessageValue.value?.optionType == 0))
    }
}
