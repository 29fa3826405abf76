/*
 * Holds one apprentice entry: image, name, activation status and tag, creation timestamp and
 * contribution amounts.
 */
package com.yt.hjsk.normalbus.network.model

import com.android.base.bus.base.BaseVm

class VmApprenticeIndex : BaseVm() {
    /**
     * 徒弟图像
     */
    var prenticeImg: String? = null

    /**
     * 徒弟名称
     */
    var prenticeName: String? = null

    /**
     * 状态[1:已激活，0:待激活]
     */
    var status = 0

    /**
     * 创建时间[时间戳]
     */
    var createTime: Long = 0

    /**
     * 总共贡献
     */
    var prenticeMoney: Long = 0

    var currentGrade = 0

    /**
     * Starts as an empty string, not null.
     */
    var fakerPrenticeMoney = ""

    /**
     * 激活状态[激活/未激活]
     */
    var tag = "未激活"
}
