/*
 * Filters on the collector side: it wraps a downstream collector and drops each GetBigRedbag value
 * whose moneyAdd is false.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.ui.withdraw.data.GetBigRedbag
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只转发 moneyAdd 为 true 的值
 */
class MainViewModelSpecialFilter8Collector(private val collector: FlowCollector<GetBigRedbag>) :
    FlowCollector<GetBigRedbag> {
    override suspend fun emit(value: GetBigRedbag) {
        if (value.moneyAdd) {
            collector.emit(value)
        }
    }
}
