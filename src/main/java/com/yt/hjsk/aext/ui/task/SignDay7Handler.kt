/*
 * Click handler for the day-7 image that toasts one fixed string once the signed day count reaches
 * 7, otherwise the sign-in string formatted with 7.
 */
package com.yt.hjsk.aext.ui.task

import android.widget.ImageView
import com.android.base.helper.Toast
import com.yt.hjsk.R
import com.yt.hjsk.aext.net.model.TaskResult

class SignDay7Handler(private val signDetail: TaskResult.SignDetail, private val fragment: TaskFragment) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // Inclusive check: day 7 takes this branch, day 6 does not.
        if (signDetail.day >= 7) {
            Toast.show(fragment.mActivity.getString(R.string.str_task_ylj))
        } else {
            // Same format resource as the other day handlers, filled with 7.
            val toTip = String.format(fragment.mActivity.getString(R.string.str_task_sign), 7)
            Toast.show(toTip)
        }
    }

}
