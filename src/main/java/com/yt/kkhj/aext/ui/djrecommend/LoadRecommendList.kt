/*
 * Requests the model's current page from DJXSdk and sends the converted dramas, paired with the
 * triggering state, into the producer channel, updating the load state and page as results arrive.
 */
package com.yt.kkhj.aext.ui.djrecommend

import com.android.base.bus.base.DataLoadState
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

/**
 * 获取首页推荐列表
 */
internal suspend inline fun ProducerScope<Pair<List<DPDrama>, HomeListState>>.loadRecommendList(
    model: DjRecommendModel, state: HomeListState
) {
    model.dataLoadStateFlow.value = DataLoadState.Loading
    val callback = object : IDJXService.IDJXDramaCallback {

        override fun onSuccess(dataList: List<DJXDrama>?, info: Map<String, Any>?) {
            Timber.d("loadHomeList onSuccess $dataList")
            model.dataLoadStateFlow.value = DataLoadState.Success
            dataList?.let { dramas ->
                val dpDrama = dramas.map { dramaSimpleItem ->
                    DPDrama(dramaSimpleItem)
                }
                // An empty page is still sent; it marks Finish and leaves page unchanged.
                trySend(Pair(dpDrama, state))
                if (dramas.isEmpty()) {
                    model.dataLoadStateFlow.value = DataLoadState.Finish
                } else {
                    model.page = model.page + 1
                }
            }
        }

        override fun onError(code: Int, msg: String?) {
            model.dataLoadStateFlow.value = DataLoadState.Error
            Timber.d("loadHomeList onError $code $msg")
            // An error still sends an empty list with the state, so the collector gets a result.
            trySend(Pair(mutableListOf(), state))
        }

    }
    DJXSdk.service()?.requestAllDramaByRecommend(model.page, model.pageSize, callback)

    // The callback never closes the channel, so this suspends until the collecting flow is
    // cancelled.
    awaitClose {
    }

}
