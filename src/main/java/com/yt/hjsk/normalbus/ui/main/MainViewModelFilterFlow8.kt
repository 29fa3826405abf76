/*
 * Wraps a source flow of GetBigRedbag values: each collection subscribes to source and hands every
 * value to a MainViewModelSpecialFilter8Collector wrapping the downstream collector.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.ui.withdraw.data.GetBigRedbag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
class MainViewModelFilterFlow8(val source:Flow<GetBigRedbag>):Flow<GetBigRedbag> {
    override suspend fun collect(collector: FlowCollector<GetBigRedbag>) {
        source.collect(MainViewModelSpecialFilter8Collector(collector))
    }
}
