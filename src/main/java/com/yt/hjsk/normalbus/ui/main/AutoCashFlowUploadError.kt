/*
 * Error handler that logs a fixed debug line through Timber and ignores the exception's details.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.rxnet.exception.ApiException
import timber.log.Timber

class AutoCashFlowUploadError(val model: MainViewModel) : (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
        Timber.d(model.TAG,"上报出错==")
    }
}
