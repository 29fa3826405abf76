/*
 * Wraps a collector so that every HomeListState except Default is passed on, and Default is
 * dropped silently.
 */
package com.yt.kkhj.aext.ui.djrecommend

import com.yt.hjsk.aext.sealed.HomeListState

import kotlinx.coroutines.flow.FlowCollector

class DjRecommendStateFilterCollector(
    private val downstream: FlowCollector<HomeListState>
) : FlowCollector<HomeListState> {
    override suspend fun emit(value: HomeListState) {
        if (value == HomeListState.Default) return
        downstream.emit(value)
    }
}
