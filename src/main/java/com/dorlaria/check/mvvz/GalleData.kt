/*
 * Holds a list of LocalDataBean entries; it defaults to empty and can be replaced because datas is
 * a var.
 */
package com.dorlaria.check.mvvz

import androidx.annotation.Keep

@Keep
data class GalleData(
    var datas: List<LocalDataBean> = listOf()
)
