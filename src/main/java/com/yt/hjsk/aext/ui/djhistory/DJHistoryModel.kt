/*
 * Pages the current user's drama history out of the Room database. Setting loadSwtich to any state
 * other than Default starts a query, whose rows come out of loadDataFlow while dataLoadStateFlow
 * reports Success or Finish. pageIndex is mutable shared state that advances after each non-empty
 * page.
 */
package com.yt.hjsk.aext.ui.djhistory

import com.android.base.bus.base.DataLoadState
import com.android.base.bus.viewmodel.BaseMViewModel
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.room.his.DjHisDatabase
import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.normalbus.storage.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class DJHistoryModel : BaseMViewModel(){

    //通用配置
    var pageIndex = 1
    /**
     * The query offset is pageIndex * pageSize, so pageIndex 2 skips 40 rows.
     */
    var pageSize = 20

    /**
     * As a StateFlow, it drops a value equal to the current one, so the state must change before
     * the same request can trigger again.
     */
    val loadSwtich = MutableStateFlow<HomeListState>(HomeListState.Default)

    val loadDataFlow: Flow<List<DjHisData>> =
        loadSwtich.filter {
            it != HomeListState.Default
        }.onEach {
            dataLoadStateFlow.value = DataLoadState.Default
        }.transformLatest {
            emitAll(flow {
                // Checks the current loadSwtich value rather than the emitted item; Refresh
                // restarts from offset 0.
                if (loadSwtich.value == HomeListState.Refresh){
                    pageIndex = 0
                }
                val djHisData = DjHisDatabase.getDatabase().djHisDao().getDjHisData(
                    UserData.userIdLong(),
                    pageSize,
                    pageIndex * pageSize
                )
                emit(djHisData)
            })
        }.onEach {
            // A full page of 20 means more may follow (Success), while 7 rows or none ends paging
            // (Finish).
            if (it.isNotEmpty()){
                pageIndex ++
                if (it.size < pageSize){
                    dataLoadStateFlow.value = DataLoadState.Finish
                }else{
                    dataLoadStateFlow.value = DataLoadState.Success
                }
            }else{
                dataLoadStateFlow.value = DataLoadState.Finish
            }
        }.flowOn(Dispatchers.IO).flowOn(Dispatchers.Main)
}
