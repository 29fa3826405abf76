package com.yt.kkhj.aext.ui.djrecommend

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import kotlinx.coroutines.channels.ProducerScope

/**
 * Collects one normal-page request into tempDatas and sends the result to the producer.
 */
class DjNormalDataCallback(
    private val scope: ProducerScope<List<DPDrama>>,
    private val tempDatas: MutableList<DPDrama>,
    private val model: DjRecommendModel
) : IDJXService.IDJXDramaCallback {
    override fun onError(code: Int, msg: String?) {
        // Sends whatever tempDatas already holds.
        scope.trySend(tempDatas)
        scope.close()
    }

    override fun onSuccess(dataList: List<DJXDrama>?, info: Map<String, Any>?) {
        dataList?.let {
            tempDatas.addAll(it.map { dramaSimpleItem -> DPDrama(dramaSimpleItem) })
            if (it.isNotEmpty()) {
                // Only non-empty pages are cached; later loads reuse caches instead of requesting.
                // The page moves on, so the load at the bottom asks for the next one.
                model.caches.addAll(it.map { dramaSimpleItem -> DPDrama(dramaSimpleItem) })
                model.page = model.page + 1
            }
        }
        // Duplicate ids are dropped, keeping the first.
        scope.trySend(tempDatas.distinctBy { it.id })
        scope.close()
    }
}
