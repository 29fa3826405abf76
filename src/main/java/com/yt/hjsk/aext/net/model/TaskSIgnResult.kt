/*
 * Pairs a success flag with a nested amount record, and its defaults make a no-argument instance
 * false with zeros.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

data class TaskSIgnResult(
    val addRedBag: AddRedBag = AddRedBag(),
    val success: Boolean = false,
): BaseVm() {
    data class AddRedBag(
        val amount: Long = 0L,
        val curTotal: Long = 0L,
        val status: Boolean = false
    ): BaseVm()
}
