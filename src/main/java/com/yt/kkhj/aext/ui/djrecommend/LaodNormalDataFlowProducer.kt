/*
 * Drives a callback-flow channel with drama data. With no cached ids it sends the given list once
 * and closes; otherwise it requests dramas for those ids and leaves sending to
 * DjNormalDataCallback.
 */
package com.yt.kkhj.aext.ui.djrecommend

import com.bytedance.sdk.djx.DJXSdk
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class LaodNormalDataFlowProducer(
    private val model: DjRecommendModel, private val tempDatas: MutableList<DPDrama>
) {
    suspend fun ProducerScope<List<DPDrama>>.start() {

        if (model.cacheIds.value.isEmpty()) {
            trySend(tempDatas)
            // Closing here ends the flow after one emission, so awaitClose below returns at once.
            close()
        } else {
            val dramaRequest = mutableListOf<Long>()
            dramaRequest.addAll(model.cacheIds.value)
            DJXSdk.service()
                .requestDrama(dramaRequest, DjNormalDataCallback(this, tempDatas, model))
        }
        // Keeps the channel open until it is closed or cancelled, then runs
        // DjLoadSuccessAction.
        awaitClose(DjLoadSuccessAction(model))
    }
}
