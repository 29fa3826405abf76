/*
 * Shows an API failure to the user as a toast of its display message.
 */
package com.yt.hjsk.aext.ui.task

import com.android.base.helper.Toast
import com.android.base.rxnet.exception.ApiException

object ManageNormalErrorHandler: (ApiException)-> Unit {
    override fun invoke(it: ApiException) {
        Toast.show(it.displayMessage)
    }

}
