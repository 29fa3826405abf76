/*
 * Holds one page of GameInfo questions, each with a resource URL, options and an answer, plus the
 * next page number.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

data class GameResModel(
    val list: ArrayList<GameInfo> = ArrayList(),//试卷列表
    val nextPage: Int = 0//下一页
)
    : BaseVm(){

    data class GameInfo(
        val id: String = "",//试卷id
        val url: String = "",//资源地址
        val correct: Int = 0,//正确答案
        val options: List<String> = emptyList(),//选项
        val title: String = "",//描述
        val type: Int = 0//资源类型  1视频  2图片
    )
        : BaseVm(){

        /**
         * True only when type is 1, so type 2 gives false.
         */
        fun mediaType() : Boolean {

            return this.type == 1
        }
    }
}
