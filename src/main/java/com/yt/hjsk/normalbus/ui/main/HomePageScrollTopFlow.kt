/*
 * Each call builds a new state flow holding two flags, both starting true, so callers never share
 * one instance.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

//刷新列表滚动到顶部
internal object HomePageScrollTopFlow : () -> MutableStateFlow<Pair<Boolean, Boolean>> {
    override fun invoke(): MutableStateFlow<Pair<Boolean, Boolean>> = MutableStateFlow(Pair(true, true))
}
