package com.android.base.bus.base

/**
 * @des: 数据加载的状态
 */
sealed interface DataLoadState {
    /** 初次默认状态  **/
    object Default : DataLoadState

    /** 加载中  **/
    object Loading : DataLoadState

    /** 加载完成  **/
    object Success : DataLoadState

    /** 加载出错  **/
    object Error : DataLoadState

    /** 加载完成  没有更多数据  **/
    object Finish : DataLoadState
}
