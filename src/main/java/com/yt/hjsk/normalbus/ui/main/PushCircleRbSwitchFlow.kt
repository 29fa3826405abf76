/*
 * Each call creates a new Int state flow starting at -1; it is private to this file.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

private object PushCircleRbSwitchFlow : () -> MutableStateFlow<Int> {
    override fun invoke(): MutableStateFlow<Int> = MutableStateFlow(-1)
}
