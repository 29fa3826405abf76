/*
 * Challenge detail: answer count, maxShow and tasks, each with id, target, award and realAward;
 * every field defaults to zero or empty.
 */
package com.yt.hjsk.aext.ui.challengTask.data

import com.android.base.bus.base.BaseVm

data class ChallengDetail(
    val answerCount: Int = 0,
    val maxShow: Long = 0,
    val challengeTaskList: List<ChallengeTask> = emptyList()
) : BaseVm() {

    data class ChallengeTask(
        val award: Int = 0,
        val id: Int = 0,
        val realAward: Long = 0,
        val target: Int = 0
    ) : BaseVm()
}
