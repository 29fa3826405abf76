/*
 * Passes only true values to the downstream collector and drops each false one.
 */
package com.yt.kkhj.aext.ui.djrecommend

import kotlinx.coroutines.flow.FlowCollector

class DjRecommendTrueFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) return
        downstream.emit(value)
    }
}
