/*
 * Creates a new Long state flow for the gold amount, starting at zero.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 金币数量的通道
 */
object GoldAmountFlowInit : () -> MutableStateFlow<Long> {
    override fun invoke(): MutableStateFlow<Long> {
        return MutableStateFlow(0L)
    }
}
