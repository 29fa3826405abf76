/*
 * Adapts the review-state request to a single callback. A success forwards the VmMj as received,
 * possibly null. A failure runs the base ResponseObserver handling first and then reports null, so
 * callers cannot tell a failure from an empty reply.
 */
package com.yt.hjsk.normalbus.ui.initialize

import com.android.base.rxnet.exception.ApiException
import com.yt.hjsk.normalbus.network.base.ResponseObserver
import com.yt.hjsk.normalbus.network.model.VmMj

import io.reactivex.disposables.CompositeDisposable

class LoadCheckStateObserver(
    private val checkResult: (VmMj?) -> Unit,
    disposable: CompositeDisposable?,
) : ResponseObserver<VmMj?>(disposable) {


    override fun onSuccess(vmMj: VmMj?) {
        checkResult(vmMj)
    }

    override fun onFailure(apiException: ApiException) {
        super.onFailure(apiException)
        checkResult(null)
    }
}
