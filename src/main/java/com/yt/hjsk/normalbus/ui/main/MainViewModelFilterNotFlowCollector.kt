/*
 * Forwards only true values to the wrapped collector. False values are dropped without any
 * emission, so downstream only ever receives true.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.FlowCollector

class MainViewModelFilterNotFlowCollector(val collector: FlowCollector<Boolean>):FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if(value){
            collector.emit(value)
        }
    }
}
