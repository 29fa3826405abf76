/*
 * Each call creates a new Long state flow starting at zero; it is private to this file.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

private object RedBagAmountFlow : () -> MutableStateFlow<Long> {
    override fun invoke(): MutableStateFlow<Long> = MutableStateFlow(0)
}
