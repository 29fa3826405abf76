/*
 * Click handler for the day-6 sign-in view that toasts one fixed string once the signed day count
 * reaches 6, otherwise the sign-in string formatted with 6.
 */
package com.yt.hjsk.aext.ui.task

import com.android.base.helper.Toast
import com.yt.hjsk.R
import com.yt.hjsk.aext.net.model.TaskResult
import com.yt.hjsk.normalbus.weights.DefaultTextView

class SignDay6Handler(private val signDetail: TaskResult.SignDetail, private val fragment: TaskFragment) : (DefaultTextView) -> Unit {
    override fun invoke(it: DefaultTextView) {
        // Inclusive check: day 6 or day 7 take this branch, day 5 does not.
        if (signDetail.day >= 6) {
            Toast.show(fragment.mActivity.getString(R.string.str_task_ylj))
        } else {
            // The resource string needs one placeholder that accepts the integer 6.
            val toTip = String.format(fragment.mActivity.getString(R.string.str_task_sign), 6)
            Toast.show(toTip)
        }
    }
}
