/*
 * Emits the given list of dramas to the collector unchanged, in one emission.
 */
package com.yt.kkhj.aext.ui.djrecommend

import com.yt.hjsk.aext.ui.djdetail.data.DPDrama
import kotlinx.coroutines.flow.FlowCollector

/***
 * 发送已经加载的数据
 */
internal suspend fun FlowCollector<List<DPDrama>>.emitTempDatas(tempDatas: List<DPDrama>) {
    emit(tempDatas)
}
