/*
 * Turns search triggers into pages of drama results. Each non-default state posted to searchSwtich
 * starts a paged search through the DJX SDK service, using the current searchValue, and the
 * returned list is mapped to DPDrama. pageNum is shared state: Refresh resets it to 1, and each
 * non-null success advances it, so any other non-default trigger fetches the next page.
 * flatMapLatest cancels a pending search when a newer trigger arrives.
 */
package com.yt.hjsk.aext.ui.djsearch

import com.android.base.bus.viewmodel.BaseMViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.yt.hjsk.aext.sealed.HomeListState
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DjSearchModel : BaseMViewModel() {

    var pageNum = 1
    var pageSize = 20
    val searchValue = MutableStateFlow("")
    val searchSwtich = MutableStateFlow<HomeListState>(HomeListState.Default)

    @OptIn(ExperimentalCoroutinesApi::class)
    val djSearchResultFlow: Flow<List<DPDrama>> =
        searchSwtich.filter { it != HomeListState.Default }
            .flatMapLatest {
                callbackFlow {
                    // Other states continue from pageNum. For example, after pages 1 and 2
                    // succeed, pageNum is 3.
                    if (it==HomeListState.Refresh){
                        pageNum = 1
                    }
                    // An empty query emits an empty list without calling the SDK.
                    if (searchValue.value.isEmpty()) {
                        trySend(mutableListOf())
                    }else{
                        // If service() returns null, no request is made and nothing is emitted for
                        // this trigger.
                        DJXSdk.service()?.searchDrama(
                            searchValue.value, true, pageNum, pageSize,
                            object : IDJXService.IDJXDramaCallback {
                                override fun onError(code: Int, msg: String?) {
                                    // Errors emit an empty list, the same as an empty query.
                                    trySend(mutableListOf())
                                }

                                override fun onSuccess(
                                    list: MutableList<DJXDrama>?,
                                    extra: MutableMap<String, Any>?
                                ) {
                                    // A null result sends nothing and keeps the current page
                                    list?.run {
                                        // pageNum is advanced before emitting, so it already names
                                        // the next page to request.
                                        pageNum++
                                        trySend(this)
                                    }

                                }
                            })
                    }
                    // Keeps the flow open for the asynchronous callback until a newer trigger or
                    // the collector cancels it.
                    awaitClose()
                }
            }
            .map { it.map { DPDrama(it) } }
            .flowOn(Dispatchers.IO)
            .flowOn(Dispatchers.Main)
}
