/*
 * Builds one page of dramas for the home list from the next batch of cached ids, asks DJXSdk to
 * resolve them, and emits the result as a list of DjData. The model's searchPage indexes into
 * cacheIds and advances once per consumed batch, so Refresh restarts at batch 0. Hot counts come
 * from hotTableFlow, with defaultHotFlow as the fallback.
 */
package com.yt.hjsk.aext.ui.djhome

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.android.base.bus.base.DataLoadState
import com.yt.hjsk.aext.helper.DjDataHelper
import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.aext.ui.videoplayer.data.dj.DjData
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import timber.log.Timber
import kotlin.random.Random

class SpecialFlatMapLatest2(private val model: DJHomeModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: HomeListState) {
        if (it == HomeListState.Refresh) {
            model.searchPage = 0
        }
        val localList = arrayListOf<DjData>()
        val ids = ArrayList<Long>()
        model.cacheIds.value.run {
            // Once all batches are used, no batch is added; with 3 batches and searchPage 3, ids
            // gets nothing here and searchPage stays 3.
            if (size > model.searchPage) {
                ids.addAll(get(model.searchPage))
                model.searchPage++
            }
        }
        // For categories starting with 推荐, one random id from cacheIdsOther goes to index 1, right
        // after the first id, or to index 0 when ids is empty.
        if (model.categoryName.value?.startsWith("推荐") == true && model.cacheIdsOther.value.isNotEmpty()) {
            val i = Random.nextInt(0, model.cacheIdsOther.value.count())
            val id = model.cacheIdsOther.value[i]
            ids.add(minOf(1, ids.size), id)
            Timber.d(model.TAG, "刷新随机id==${ids}==\n${id}")
        }
        collector.emitAll(callbackFlow {
            Timber.d(model.TAG, "csj按id搜索==${ids}")
            DJXSdk.service().requestDrama(ids, object : IDJXService.IDJXDramaCallback {
                override fun onError(code: Int, msg: String?) {
                    // On error, localList is sent as it stands instead of failing the flow.
                    trySend(localList)
                }

                override fun onSuccess(dramaList: List<DJXDrama>?, info: MutableMap<String, Any>?) {
                    Timber.d(model.TAG, "djDataLoadFlow onSuccess ${dramaList}")
                    dramaList?.run {
                        // Walking ids rather than dramaList keeps the requested order, and ids the
                        // SDK did not return are skipped.
                        for (dramaId in ids) {
                            firstOrNull { it.id == dramaId }?.apply {
                                val hotMap = model.hotTableFlow.value
                                localList.add(DjDataHelper.changeDataTypeOne(this).apply {
                                    hotNum = hotMap.run {
                                        if (containsKey(id)) {
                                            get(id).toString()
                                        } else {
                                            model.defaultHotFlow.value.toString()
                                        }
                                    }
                                })
                            }
                        }
                        // The cached page is replaced only when a category name is set.
                        if (model.categoryName.value != null) {
                            model.cacheData.clear()
                            model.cacheData.addAll(localList)
                        }
                        model.dataLoadStateFlow.value = DataLoadState.Success
                        trySend(localList)
                    }
                }
            })
            // The flow stays open after sending, so emitAll returns only when the collector is
            // cancelled.
            awaitClose { }
        })
    }
}
