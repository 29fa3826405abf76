/*
 * Error handler for ApiException that discards the error and does nothing.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.rxnet.exception.ApiException

object AutoCashFlowIgnoreError6: (ApiException) -> Unit {
    override fun invoke(it: ApiException) {
    }
}
