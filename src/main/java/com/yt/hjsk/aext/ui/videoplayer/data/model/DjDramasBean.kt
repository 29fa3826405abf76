/*
 * Carries one page of items with total, page size and page number; each item has id, title,
 * duration text, cover, sequence and timestamp.
 */
package com.yt.hjsk.aext.ui.videoplayer.data.model

import com.android.base.bus.base.BaseVm

data class DjDramasBean(
    val total: Int = 0,
    val pageSize: Int = 0,
    val page: Int = 0,
    val list: List<Data> = listOf()
) : BaseVm() {
    data class Data(
        val id: Long = 0,
        val title: String = "",
        val duration: String = "",
        val cover_url: String = "",
        val sequence: Int = 0,
        val updated_at: Long = 0
    ) : BaseVm()
}
