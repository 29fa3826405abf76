/*
 * Callbacks for a paged list: setup done, page selected, page released.
 */
package com.yt.hjsk.normalbus.weights

interface OnRecyViewListener {
    //初始化完毕
    fun onInitComplete()

    //选中
    fun onPageSelected(position: Int, isBottom: Boolean)

    //释放
    fun onPageRelease(isNext: Boolean, position: Int)
}
