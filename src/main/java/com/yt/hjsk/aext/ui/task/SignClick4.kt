/*
 * Click handler for the fourth sign-in slot, which shows one of two toasts depending on how many
 * days the sign detail reports.
 */
package com.yt.hjsk.aext.ui.task

import com.android.base.helper.Toast
import com.yt.hjsk.R
import com.yt.hjsk.aext.net.model.TaskResult
import com.yt.hjsk.normalbus.weights.DefaultTextView

class SignClick4(private val signDetail: TaskResult.SignDetail, private val fragment: TaskFragment): (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        // For example, a day of 5 shows the str_task_ylj string; a day of 3 shows str_task_sign
        // formatted with 4.
        if (signDetail.day >= 4) {
            Toast.show(fragment.mActivity.getString(R.string.str_task_ylj))
        } else {
            Toast.show(
                String.format(fragment.mActivity.getString(R.string.str_task_sign), 4)
            )
        }
    }
}
