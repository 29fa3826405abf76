/*
 * Turns each error from a flow into an API exception with ExceptionEngine, logs it with the
 * current thread name, and then passes it to NetErrorManage.
 */
package com.yt.hjsk.aext.ui.ent

import com.android.base.ktnet.NetErrorManage
import com.android.base.rxnet.exception.ExceptionEngine
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class BarrageFlowErrorHandler :
        FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {
        val apiException = ExceptionEngine.handleException(value)
        Timber.e(
                "[网络报错flow】===${apiException}==${Thread.currentThread().name}"
        )
        NetErrorManage.handle(apiException)
    }
}
