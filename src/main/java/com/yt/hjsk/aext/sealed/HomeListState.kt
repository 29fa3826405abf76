package com.yt.hjsk.aext.sealed

/**
 * Closed set of three singleton states, so a when over them can be exhaustive.
 */
sealed interface HomeListState {
    // 默认状态
    object Default : HomeListState
    // 刷新
    object Refresh : HomeListState
    // 加载
    object Load : HomeListState
}
