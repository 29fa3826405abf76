/*
 * Click handler for the first sign-in slot, which shows one of two toasts depending on how many
 * days the sign detail reports.
 */
package com.yt.hjsk.aext.ui.task

import com.android.base.helper.Toast
import com.yt.hjsk.R
import com.yt.hjsk.aext.net.model.TaskResult
import com.yt.hjsk.normalbus.weights.DefaultTextView

class SignClick1(private val signDetail: TaskResult.SignDetail, private val fragment: TaskFragment): (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        // A day of 1 or more shows the str_task_ylj string; a day of 0 shows str_task_sign
        // formatted with 1.
        if (signDetail.day >= 1) {
            Toast.show(fragment.mActivity.getString(R.string.str_task_ylj))
        } else {
            Toast.show(
                String.format(fragment.mActivity.getString(R.string.str_task_sign), 1)
            )
        }
    }
}
