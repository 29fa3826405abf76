/*
 * Wraps a list of LocalDataBean entries, which is empty when none are given.
 */
package com.dorlaria.check.mvvz

import androidx.annotation.Keep

@Keep
data class BannerData(
    val data: List<LocalDataBean> = listOf()
)
