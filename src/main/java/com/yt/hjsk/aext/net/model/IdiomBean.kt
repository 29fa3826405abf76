/*
 * Mutable per-position state: answer flags, typed input, description, isAns marker and pos, all
 * settable after construction.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

class IdiomBean : BaseVm() {
    //回答完毕
    var anwserComplete = false

    //是否当前回答
    var isCurrentAnw = false

    //输入内容
    var inputContent: String? = null


    //描述
    var desc: String = ""

    //是否为 实状态(0实1空）
    var isAns: Int = 0

    //位置
    var pos: Int = 0


    /**
     * Leaves out inputContent, so the typed input never shows in the printed string.
     */
    override fun toString(): String {
        return "IdiomBean(anwserComplete=$anwserComplete, isCurrentAnw=$isCurrentAnw, desc=$desc, isAns=$isAns, pos=$pos)"
    }

}
