/*
 * Callback that shows a short fixed failure toast when invoked.
 */
package com.yt.hjsk.aext.ui.task

import com.android.base.helper.Toast

object LookVideoFailedToast : (() -> Unit) {

    override fun invoke() {
        Toast.show("领取失败")
    }

}
