/*
 * One challenge target: Int award, id and target, Long realAward.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

data class ChallengeTarget(
    val award: Int = 0,
    val id: Int = 0,
    val realAward: Long = 0,
    val target: Int = 0
) : BaseVm()
