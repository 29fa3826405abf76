/*
 * Each invocation returns a fresh MutableStateFlow holding 0.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

internal object TurnTableNumFlowInit:() -> MutableStateFlow<Int> {
    override fun invoke(): MutableStateFlow<Int> = MutableStateFlow(0)
}
