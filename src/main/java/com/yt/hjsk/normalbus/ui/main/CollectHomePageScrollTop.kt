/*
 * Keeps the first tab icon in step with each homePageScrollTop emission.
 */
package com.yt.hjsk.normalbus.ui.main

import android.widget.ImageView

import com.yt.hjsk.normalbus.base.BasePageFragment

import kotlinx.coroutines.flow.collectLatest

suspend inline fun MainFragment.collectHomePageScrollTop() {
    mainViewModel.homePageScrollTop
        .collectLatest {
            // 根据首页滚动状态切换首个 tab 的图标
            val holder = mBinding.tbLayout.getTabAt(0)
            val findViewById =
                holder?.customView?.findViewById<ImageView>(com.yt.hjsk.R.id.iv_icon)
            // The check reads the flow's current value, not the emitted one. When both flags are
            // true, the first page's own tab icon is restored; any other pair sets
            // selector_tab_up.
            if(
                mainViewModel.homePageScrollTop.value.first
                && mainViewModel.homePageScrollTop.value.second) {
                findViewById?.setImageResource((fragments[0] as BasePageFragment<*>).pageTabResource())
            }else {
                findViewById?.setImageResource(com.yt.hjsk.R.drawable.selector_tab_up)
            }
        }
}
