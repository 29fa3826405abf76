/*
 * Keeps isCurPage true only while the selected tab index equals this fragment's pageNumber().
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.collectLatest

private suspend inline fun EntFragment.observeTabPageSelect() {
    mainViewModel.tabPageSelect.collectLatest {
        isCurPage = it == pageNumber()
    }
}
