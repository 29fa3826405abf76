package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Creates a new integer state flow whose initial value is -1.
 */
object GoPageFlowInit : () -> MutableStateFlow<Int> {
    override fun invoke(): MutableStateFlow<Int> {
        return MutableStateFlow(-1)
    }
}
