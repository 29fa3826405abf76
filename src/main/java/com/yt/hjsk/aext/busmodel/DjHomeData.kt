/*
 * Holds one home-page entry: an optional item, banner list, title and history list, with index
 * defaulting to creation time in milliseconds.
 */
package com.yt.hjsk.aext.busmodel

import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData

/**
 * 首页内容
 */
data class DjHomeData(
    var index: Long = System.currentTimeMillis(),
    var type: Int = 0,
    var data: DjData? = null,
    var banner: Banner = Banner(),
    var title: Title = Title(),
    var history: History = History(),
) {
    /**
     * Empty string when data is null.
     */
    fun getIds(): String {
        return data?.getIds() ?: ""
    }

    /**
     * Only type 4 yields a comma-joined line ending in newline; other types yield empty.
     */
    override fun toString(): String {
        return if (type == 4) {
            "${data?.id},${data?.name},${data?.type},${data?.intro}\n"
        } else {
            ""
        }
    }

    data class Banner(
        var list: List<DjData> = emptyList()
    )

    data class History(
        var list: List<DjHisData> = emptyList()
    )

    data class Title(
        var title: String = "",
        var more: Boolean = false       //是否显示更多
    )
}
