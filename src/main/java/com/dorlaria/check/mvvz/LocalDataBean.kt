/*
 * Describes one entry by title and scenicSpot, along with a list of Detail pairs of img and desc.
 * Serializable lets whole entries, nested details included, be written out as one object.
 */
package com.dorlaria.check.mvvz

import androidx.annotation.Keep
import com.yt.hjsk.bus.net.model.BaseVm
import java.io.Serializable

@Keep
data class LocalDataBean(
    val title: String = "",
    val scenicSpot: String = "",
    val detail: List<Detail> = listOf()
) : BaseVm(), Serializable {

    @Keep
    data class Detail(
        val img: String = "",
        val desc: String = ""
    ) : BaseVm(), Serializable
}
