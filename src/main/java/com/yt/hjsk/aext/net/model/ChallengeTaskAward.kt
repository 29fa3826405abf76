/*
 * Pairs a Long awardValue and finishTask flag with a default ChallengeTarget.
 */
package com.yt.hjsk.aext.net.model

import com.android.base.bus.base.BaseVm

data class ChallengeTaskAward(
    val awardValue: Long = 0,
    val finishTask: Boolean = false,
    val challengeTarget: ChallengeTarget = ChallengeTarget()
) : BaseVm()
