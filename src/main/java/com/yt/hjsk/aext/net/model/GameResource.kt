/*
 * One page of Question items plus the next page number; after construction only seleted, which
 * starts at -1, and alreadySelected, which starts false, can change.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

/**
 * description：游戏试卷资源
 */
data class GameResource(
    val nextPage: Int = 0,
    val list: List<Question> = emptyList()) : BaseVm() {

    data class Question(
        val correct: Int = 0,
        val cover: String = "",
        val id: Long = 0,
        val options: List<String> = emptyList(),
        val title: String = "",
        val url: String = "",
        var seleted: Int= -1,
        var alreadySelected: Boolean = false) : BaseVm()
}
