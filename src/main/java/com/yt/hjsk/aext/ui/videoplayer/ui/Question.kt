/*
 * Holds one quiz question. seleted defaults to -1, and it and alreadySelected are its only mutable
 * fields.
 */
package com.yt.hjsk.aext.ui.videoplayer.ui

import com.android.base.bus.base.BaseVm

data class Question(
    val correct: Int = 0,
    val cover: String = "",
    val id: Long = 0L,
    val options: List<String> = listOf(),
    val title: String = "",
    val url: String = "",
    var seleted: Int = -1,
    var alreadySelected: Boolean = false
) : BaseVm()
