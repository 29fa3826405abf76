/*
 * Drives a home list of short dramas: two state flows act as switches, and each change marks
 * Loading, fetches a page and turns the results into display rows. The category path asks the DJX
 * service for pages through flowCsj and keeps them in cacheData. It then either rebuilds the whole
 * list with refresh or appends to it with load, and both keep _homeListFlow current. refresh puts
 * an optional history header first and an ad row of type 5 every rows*3 items, while load carries
 * the ad spacing on from the last ad already shown.
 */
package com.yt.hjsk.aext.ui.djhome

import com.android.base.bus.base.DataLoadState
import com.android.base.bus.viewmodel.BaseMViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.yt.hjsk.aext.busmodel.DjHomeData
import com.yt.hjsk.aext.room.his.DjHisData
import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import com.yt.hjsk.normalbus.storage.BusConfData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * The opt-in covers flatMapLatest, which cancels the running fetch when a switch emits a new
 * state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DJHomeModel : BaseMViewModel() {

    /**
     * dataLoad compares this with the number of id lists in cacheIds to pick which switch a Load
     * goes to.
     */
    var searchPage: Int = 0
    val apiReposiroty: DjHomeReposiroty = DjHomeReposiroty()

    /**
     * Next page to request; it starts at 1 and goes up after each successful callback that has a
     * non-null list.
     */
    var page = 1
    /**
     * Sent with each request; a page shorter than this marks the list as Finish.
     */
    var pageSize = 18

    var pageKs = 1
    val pageSizeKs = 18

    private val _homeListFlow = MutableStateFlow<List<DjHomeData>>(ArrayList())
    val categoryName = MutableStateFlow<String?>(null)
    /**
     * Sets the ad spacing of rows*3 items, so 2 gives an ad every 6 dramas.
     */
    val rows = MutableStateFlow(2)


    /**
     * Holds every drama loaded since the last Refresh, and refresh rebuilds the whole list from
     * it.
     */
    val cacheData: MutableList<DjData> = ArrayList()

    /**
     * Created lazily and cleared on every non-empty Refresh.
     */
    val cacheIds by lazy {
        (MutableStateFlow(mutableListOf<MutableList<Long>>()))
    }
    val cacheIdsOther by lazy {
        (MutableStateFlow<MutableList<Long>>(ArrayList()))
    }


    val hotTableFlow = MutableStateFlow(emptyMap<String, Int>())

    val defaultHotFlow = MutableStateFlow(0)

    val hisDatas = MutableStateFlow<List<DjHisData>>(emptyList())

    val searchCategorySwitch = (MutableStateFlow<HomeListState>(HomeListState.Default))


    /**
     * Every state from the filtered switch runs flowCsj, whatever its value.
     */
    val djDataLoadFlow: Flow<List<DjHomeData>> = SpecialFilter1Flow(searchCategorySwitch).onEach {
        dataLoadStateFlow.value = DataLoadState.Loading
    }.flatMapLatest {
        Timber.d(TAG, "*01 start  $it")
        when (it) {

            else -> {
                flowCsj()
            }


        }
    }.onEach {
        // For example, 12 results with a page size of 18 give Finish.
        if (it.size < pageSize) {
            dataLoadStateFlow.value = DataLoadState.Finish
        } else {
            dataLoadStateFlow.value = DataLoadState.Success
        }
    }.let { HotDataFlow(it, this) }.map { it1 ->
        Timber.d(TAG, "*03 start  ${it1.size}")
        if (it1.isEmpty()) {
            if (searchCategorySwitch.value == HomeListState.Refresh) {
                emptyList<DjHomeData>()
            } else if (_homeListFlow.value.isEmpty()) {
                emptyList<DjHomeData>()
            } else {
                ArrayList<DjHomeData>()
            }
        } else {
            // Refresh drops the cached data and ids and rebuilds from the new page, Load appends
            // and returns only the new rows, and any other state rebuilds from the cache.
            when (searchCategorySwitch.value) {
                HomeListState.Refresh -> {
                    cacheData.clear()
                    cacheIdsOther.value.clear()
                    cacheIds.value.clear()
                    cacheData.addAll(it1)
                    refresh(cacheData)
                }

                HomeListState.Load -> {
                    cacheData.addAll(it1)
                    load(it1)
                }

                else -> {
                    refresh(cacheData)
                }
            }
        }
    }.flowOn(
        Dispatchers.IO
    )

    val loadNormalDataSwitch = MutableStateFlow<HomeListState>(HomeListState.Default)

    /**
     * This path marks Loading the same way, but its data comes from SpecialFlatMapLatest2 and
     * passes through RefreshOrLoadFlow.
     */
    val laodNormalDataFlow: Flow<List<DjHomeData>> = SpecialFilter2Flow(loadNormalDataSwitch).onEach {
        dataLoadStateFlow.value = DataLoadState.Loading
    }.flatMapLatest {
        Timber.d(TAG, "*04 start  $it")
        flow<Any?> { SpecialFlatMapLatest2(this@DJHomeModel)(this, it) }
    }.map { it as List<DjData> }.let { RefreshOrLoadFlow(it, this) }.flowOn(
        Dispatchers.IO
    )

    /**
     * Runs only while collected: a non-empty category name then sets the normal-data switch to
     * Refresh.
     */
    val categoryManageFlow = categoryName.filterNot { it.isNullOrEmpty() }.filterNotNull().onEach {
        Timber.d(TAG, "categoryManageFlow $it")
        dataRefresh()
    }

    /**
     * Read once when the model is created; refresh adds ad rows only when it is true.
     */
    val showImgAd = BusConfData.showImgAd

    /**
     * awaitClose keeps the flow open until the collector is cancelled, for example by
     * flatMapLatest on a new switch state.
     */
    internal fun flowCsj(): Flow<List<DJXDrama>> = callbackFlow {
        val callback = object : IDJXService.IDJXDramaCallback {

            override fun onError(code: Int, message: String?) {
                dataLoadStateFlow.value = DataLoadState.Error
                // Going back to Default lets a later Load count as a changed value for the
                // StateFlow.
                searchCategorySwitch.value = HomeListState.Default
                Timber.d(TAG, "loadHomeList onError $code $message")
                trySend(ArrayList())
            }

            override fun onSuccess(dramas: List<DJXDrama>?, extra: Map<String, Any>?) {
                Timber.d(TAG, "aaaa onSuccess ${dramas?.size}")
                dataLoadStateFlow.value = DataLoadState.Success
                // A null list sends nothing and leaves page as it is, but an empty list is still
                // sent and moves page on.
                if (dramas != null) {
                    trySend(dramas)
                    if (dramas.isEmpty()) {
                        dataLoadStateFlow.value = DataLoadState.Finish
                    }
                    page++
                }
            }

        }


        // A name beginning with 推荐 uses the recommendation request, and any other name requests by
        // category with the same page and size.
        if (categoryName.value?.startsWith("推荐") == true) {
            DJXSdk.service()?.requestAllDramaByRecommend(page, pageSize, callback)
        } else {
            DJXSdk.service()?.requestDramaByCategory(categoryName.value, page, pageSize, callback)
        }
        awaitClose { }
    }

    fun dataRefresh() {
        loadNormalDataSwitch.value = HomeListState.Refresh
    }

    fun dataLoad() {
        // While cacheIds holds more than searchPage lists, Load goes to the normal-data path;
        // otherwise the next category page is requested.
        if (cacheIds.value.size > searchPage) {
            loadNormalDataSwitch.value = HomeListState.Load
        } else {
            searchCategorySwitch.value = HomeListState.Load
        }
    }

    //刷新首页数据集合
    internal fun refresh(data: List<DjData>): List<DjHomeData> {
        val newMutableList = addHeadInfo(hisDatas.value, true)
        for ((index, v) in data.withIndex()) {
            // An ad goes before each item whose index is a positive multiple of rows*3. With rows
            // 2 and 14 items, ads come before items 6 and 12, giving 16 rows after the header.
            if (index % (rows.value * 3) == 0 && index != 0) {
                Timber.d("refresh p0.size ${data.size} rows ${rows.value}")
                if (showImgAd) {
                    val item = DjHomeData(type = 5)
                    newMutableList.add(item)
                }
            }

            val item = DjHomeData(type = 4, data = v)
            newMutableList.add(item)
        }
        _homeListFlow.value = newMutableList
        return newMutableList
    }

    internal fun load(newDatas: List<DjData>): List<DjHomeData> {
        val data = ArrayList<DjHomeData>()
        // This is -1 when the list has no ad row.
        var startAdvIndex =
            _homeListFlow.value.indexOfLast { homeData: DjHomeData ->
                return@indexOfLast homeData.type == 5
            }
        var itemSize = _homeListFlow.value.size - 1
        // diff counts the rows after the last ad; with no ad it is the whole list size.
        var diff = itemSize - startAdvIndex
        //瀑布流去除header影响
        var diff2 = rows.value * 3 - diff
        for ((index, v) in newDatas.withIndex()) {
            // Example: with rows 2 and 14 rows whose last ad is at 10, diff and diff2 are both 3.
            // Index 3 gives 0, which is below diff2, so the first new ad goes before new item 9.
            if ((index - diff) % (rows.value * 3) == 0 && (index - diff) >= diff2) {
                Timber.d("refresh p0.size ${newDatas.size} rows $rows.value")
                val item = DjHomeData(type = 5)
                data.add(item)
            }
            val item = DjHomeData(type = 4, data = v)
            data.add(item)
        }

        // Assigning a new list lets the StateFlow see a changed value.
        _homeListFlow.value = _homeListFlow.value + data

        return data
    }


    private fun addHeadInfo(
        list: List<DjHisData>,
        isRefresh: Boolean
    ): ArrayList<DjHomeData> {
        val newData = ArrayList<DjHomeData>()
        // refresh always passes true, so the header is rebuilt on every refresh.
        if (_homeListFlow.value.isEmpty() || isRefresh) {
            // 历史记录
            if (list.isNotEmpty() && categoryName.value?.startsWith("推荐") == true) {
                val newList = ArrayList<DjHisData>()
                newList.addAll(list)

                //给分割线 只有两条记录观看 才添加
                //如果两条以上历史记录 就添加一条分割线
                if (list.size > 1) {
                    // The divider is a blank record with zero ids and an empty DjData.
                    newList.add(DjHisData(0L, "", DjData(), 0L))
                }
                newData.add(DjHomeData(type = 2, history = DjHomeData.History(newList)))
            }
        }

        return newData
    }


}
