/*
 * Reacts to each selected tab index: it moves the pager, clears the task hint once, and shows or
 * hides the box views.
 */
package com.yt.hjsk.normalbus.ui.main

import com.android.base.helper.Ui
import com.yt.hjsk.aext.helper.BusLocalData

import kotlinx.coroutines.flow.collectLatest

suspend inline fun MainFragment.collectTabPageSelect() {
    mainViewModel.tabPageSelect
        .collectLatest { tabPage ->
        // 切换 tab
        if (mBinding.tbLayout.tabCount > tabPage){
            mBinding.viewPager2.currentItem = tabPage
        }
        if (tabPage == mainViewModel.getTaskPageNum()) {
            // 首次切换到任务页时隐藏提示
            if (!BusLocalData.hasClickTask) {
                BusLocalData.hasClickTask = true
                Ui.hide(mBinding.tvHint)
            }
        }
        if (noShowBox(tabPage)) {
            Ui.hide(mBinding.tvBox, mBinding.lottieBox)
        }else{
            // A null box counts as 0, so the box shows only when sub is positive.
            val subSeconds = mainViewModel.boxFlow.value?.sub?:0
            if (subSeconds > 0) {
                Ui.show(mBinding.tvBox, mBinding.lottieBox)
            } else {
                Ui.hide(mBinding.tvBox, mBinding.lottieBox)
            }
        }
    }

}
