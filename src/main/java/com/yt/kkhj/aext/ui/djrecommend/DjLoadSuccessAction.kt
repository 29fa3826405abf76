/*
 * Builds a callback that, when run, marks the model's data load state as Success.
 */
package com.yt.kkhj.aext.ui.djrecommend

import com.android.base.bus.base.DataLoadState

/**
 * 数据加载成功
 */
internal inline fun DjLoadSuccessAction(model: DjRecommendModel): () -> Unit {

    return {
        model.dataLoadStateFlow.value = DataLoadState.Success
    }

}
