/*
 * Holds the paging state and two pipelines that fetch recommended dramas from DJXSdk. Setting
 * loadNormalDataSwitch to true yields either the cached dramas or one requested page, then resets
 * the switch. Setting djLoadSwtich to a non-Default state requests the current page for the bottom
 * list. Both pipelines update page and dataLoadStateFlow.
 */
package com.yt.kkhj.aext.ui.djrecommend

import com.android.base.bus.base.DataLoadState
import com.android.base.bus.viewmodel.BaseMViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import com.yt.hjsk.aext.ui.djhome.DjHomeReposiroty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalCoroutinesApi::class)
class DjRecommendModel : BaseMViewModel() {

    val apiRepository = DjHomeReposiroty()

    val recommendIds = listOf(70L, 80L, 90L)

    /**
     * Starts at 1 and is advanced after each non-empty page, by DjNormalDataCallback and loadRecommendList.
     */
    var page: Int = 1
    /**
     * Page length sent with each request; a bottom-list page shorter than this is treated as
     * Finish.
     */
    var pageSize: Int = 18

    val caches = mutableListOf<DPDrama>()

    val cacheIds: MutableStateFlow<MutableList<Long>> by lazy {
        MutableStateFlow<MutableList<Long>>(mutableListOf())
    }

    //底部推荐强刷开关
    val djLoadSwtich = MutableStateFlow<HomeListState>(HomeListState.Default)

    //底部推荐分页遍历
    val djLoadFlow: Flow<Pair<List<DPDrama>, HomeListState>> = djLoadSwtich.filter { it != HomeListState.Default }
        .flatMapLatest { data ->
            callbackFlow<Pair<List<DPDrama>, HomeListState>> {
                // Nothing closes this channel, so it stays open until flatMapLatest cancels it
                // when djLoadSwtich changes.
                loadRecommendList(this@DjRecommendModel, data)
            }
        }
        .onEach {
            // With nothing cached the load counts as Success; otherwise a short page, such as 10
            // of 18, counts as Finish.
            if (caches.isEmpty()) {
                dataLoadStateFlow.value = DataLoadState.Success
            } else {
                if (it.first.size < pageSize) {
                    dataLoadStateFlow.value = DataLoadState.Finish
                }
            }
        }.flowOn(Dispatchers.IO)

    //正常分页加载
    val loadNormalDataSwitch = MutableStateFlow(false)

    //正常分页
    val laodNormalDataFlow: Flow<List<DPDrama>> = loadNormalDataSwitch.filter { it }
        .onEach {
            dataLoadStateFlow.value = DataLoadState.Loading
        }.flatMapLatest {
            val tempDatas = mutableListOf<DPDrama>()
            // On a cache hit, every cached drama is emitted without a request, and page stays
            // unchanged.
            if (caches.isNotEmpty()) {
                // 已有缓存时直接发送缓存数据
                tempDatas.addAll(caches)
                flow<List<DPDrama>> { emitTempDatas(tempDatas) }
            } else {
                callbackFlow<List<DPDrama>> {
                    DJXSdk.service()?.requestAllDramaByRecommend(
                        page, pageSize,
                        DjNormalDataCallback(this, tempDatas, this@DjRecommendModel)
                    )
                    // DjNormalDataCallback closes the channel after its single send, which runs
                    // this action.
                    awaitClose(DjLoadSuccessAction(this@DjRecommendModel))
                }
            }
        }
        .onEach {
            // StateFlow drops equal values, so the switch is reset here and a later true starts
            // another load.
            loadNormalDataSwitch.value = false
        }.flowOn(Dispatchers.IO)

}
