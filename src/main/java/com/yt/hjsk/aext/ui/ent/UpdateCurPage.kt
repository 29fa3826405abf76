/*
 * Sets isCurPage to true only when page equals this fragment's pageNumber(), otherwise false.
 */
package com.yt.hjsk.aext.ui.ent

//记录当前页是否为本页面
suspend fun EntFragment.updateCurPage(page: Int) {
    isCurPage = page == pageNumber()
}
