/*
 * Base for view-model classes: toString serializes the instance through the shared Gson from Json,
 * and toModels converts a list with a caller-supplied mapper.
 */
package com.yt.hjsk.bus.net.model

import com.android.base.helper.Json
import com.android.base.proguard.Keep
import com.android.base.utils.Arr

abstract class BaseVm : Keep {
    interface ToModelCall<VM, M> {
        fun toModel(vm: VM): M
    }

    override fun toString(): String {
        return Json.gson().toJson(this)
    }

    companion object {
        const val PAGE_FIRST: Int = 0
        const val PAGE_END: Int = -1

        fun <VM, M> toModels(vmList: List<VM>, toModelCall: ToModelCall<VM, M>?): List<M> {
            val modelList: MutableList<M> = ArrayList(Arr.size(vmList))
            // A null converter yields an empty list; otherwise there is one model per element, in
            // list order.
            if (toModelCall != null) {
                for (vm in vmList) {
                    modelList.add(toModelCall.toModel(vm))
                }
            }
            return modelList
        }
    }
}
