/*
 * Supplies the turn counter's state holder: each call returns a new flow starting at 0.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.MutableStateFlow

internal object TurnTableNumFlowInit : () -> MutableStateFlow<Int> {

    override fun invoke(): MutableStateFlow<Int> {
        return MutableStateFlow(0)
    }
}
