/*
 * Three levels of nested data, each holding a title, an intro and a list of child entries, with
 * every field defaulting to an empty string or list.
 */
package com.dorlaria.check.mvvz

import com.yt.hjsk.bus.net.model.BaseVm

data class SecondClassData(
    val title1: String = "",
    val intro1: String = "",
    val content1: List<Content2> = listOf(),
) : BaseVm() {
    data class Content2(
        val title2: String = "",
        val intro2: String = "",
        val content2: List<Content3> = listOf(),
    ) : BaseVm() {
        data class Content3(
            val title3: String = "",
            val intro3: String = "",
        ) : BaseVm()
    }
}
