/*
 * Base for view-model classes: toString serializes the object to JSON, and toModels maps a list of
 * them to models through a ToModelCall.
 */
package com.android.base.bus.base

import com.android.base.helper.Json
import com.android.base.proguard.Keep
import com.android.base.utils.Arr

abstract class BaseVm:Keep {
    companion object {

        /**分页 首页**/
        const val PAGE_FIRST = 0

        /**分页 页尾**/
        const val PAGE_END = -1

        /**VM 转 Model**/
        fun <VM, M> toModels(
            vmList: List<VM>,
            toModelCall: ToModelCall<VM, M>?): List<M> {
            val list: MutableList<M> = ArrayList(Arr.size(vmList))
            // With a null converter the result is an empty list, not null.
            if (toModelCall != null) {
                for (vm in vmList) {
                    list.add(toModelCall.toModel(vm))
                }
            }
            return list
        }
    }

    interface ToModelCall<VM, M> {
        fun toModel(vM: VM): M
    }

    override fun toString(): String {
        return Json.gson().toJson(this)
    }
 }
