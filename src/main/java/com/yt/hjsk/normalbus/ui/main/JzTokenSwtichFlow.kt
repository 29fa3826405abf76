/*
 * Each call returns a new Boolean state flow starting false; being private, it is usable only in
 * this file.
 */
package com.yt.hjsk.normalbus.ui.main

import kotlinx.coroutines.flow.MutableStateFlow

private object JzTokenSwtichFlow : () -> MutableStateFlow<Boolean> {
    override fun invoke(): MutableStateFlow<Boolean> = MutableStateFlow(false)
}
