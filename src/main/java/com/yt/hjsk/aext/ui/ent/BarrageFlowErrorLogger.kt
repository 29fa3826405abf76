/*
 * Receives barrage flow errors and only logs each one at debug level.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class BarrageFlowErrorLogger :
        FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        Timber.d("弹幕==异常了=$value")
    }
}
