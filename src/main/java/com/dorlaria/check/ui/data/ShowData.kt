/*
 * A row's display data, Parcelable through @Parcelize so it can go into Bundles.
 */
package com.dorlaria.check.ui.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowData(
    var id: Int,
    var title: String,
    var desc: String,
    var imgUrl: String,
    var h5: String,
) : Parcelable
