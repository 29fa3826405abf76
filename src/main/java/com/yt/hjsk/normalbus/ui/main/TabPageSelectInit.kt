/*
 * Function object that creates a new MutableStateFlow starting at 0 on every call.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

internal object TabPageSelectInit: () -> MutableStateFlow<Int> {
    override fun invoke(): MutableStateFlow<Int> {
        return  MutableStateFlow(0)
    }
}
