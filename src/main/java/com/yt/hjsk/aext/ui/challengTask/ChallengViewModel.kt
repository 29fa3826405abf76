/*
 * Builds the item list for the challenge dialog. Null results from the repository's detail stream
 * are dropped, each challenge task becomes a ChallengItemData, and that mapping runs on the IO
 * dispatcher.
 */
package com.yt.hjsk.aext.ui.challengTask

import com.android.base.bus.viewmodel.BaseMViewModel
import com.yt.hjsk.aext.ui.challengTask.data.ChallengItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ChallengViewModel: BaseMViewModel() {
    private val apiRepository = ChallengRepository()
    val challengDetailFlow: Flow<ArrayList<ChallengItemData>>

    init {
        challengDetailFlow = apiRepository.apiDetail()
            .filterNotNull()
            .map {
                val list = ArrayList<ChallengItemData>()
                it.challengeTaskList.forEachIndexed { i, student ->
                    val challengItemData = ChallengItemData()
                    challengItemData.maxProgres = student.target
                    // Every item gets the same overall answer count as its progress; only the
                    // target changes from task to task.
                    challengItemData.progress = it.answerCount
                    challengItemData.taskNum = student.id
                    // Only the first task shows its real award and gets state 1; later tasks show
                    // maxShow with state 0, so three tasks give states 1, 0, 0.
                    challengItemData.money = if(i == 0) student.realAward else it.maxShow
                    challengItemData.state = if (i == 0) 1 else 0
                    list.add(challengItemData)
                }
                list
            }
            .flowOn(Dispatchers.IO).flowOn(Dispatchers.Main)
    }
}
