/*
 * Holds a daily task list plus sign-in details, with defaults on every field so a no-argument
 * instance is empty.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

data class TaskResult(
    val signDetail: SignDetail = SignDetail(),
    val taskDailyList: List<TaskInfoData> = emptyList()
): BaseVm() {

    data class SignDetail(
        val awardConf: List<Int> = emptyList(),
        val isSignDaily: Boolean = false,
        val day: Int = 0
    ): BaseVm()
}
