/*
 * Holds a list of items, each with id, text fields, cover URL, integer counts and flags, a
 * timestamp and id-name categories.
 */
package com.yt.hjsk.aext.ui.videoplayer.data.model

import com.android.base.bus.base.BaseVm

data class DjApiListBean(
    val list: List<Data> = listOf()
) : BaseVm() {
    /**
     * Every property has a default, so each class can be built without arguments.
     */
    data class Data(
        val id: Long = 0,
        val title: String = "",
        val introduction: String = "",
        val cover_url: String = "",
        val is_over: Int = 0,
        val total: Int = 0,
        val status: Int = 0,
        val categories: List<Categories> = listOf(),
        val updated_at: Long = 0
    ) : BaseVm() {
        data class Categories(
            val id: Long = 0,
            val name: String = ""
        ) : BaseVm()
    }
}
