/*
 * Groups LocalDataBean entries under a category string and a cover string, and every field
 * defaults to empty.
 */
package com.dorlaria.check.mvvz

import androidx.annotation.Keep
import com.android.base.bus.base.BaseVm

@Keep
data class CategoryData(
    val category: String = "",
    val cover: String = "",
    val datas: List<LocalDataBean> = listOf()
) : BaseVm()
