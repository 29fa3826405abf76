/*
 * On a non-null select result, runs success and then republishes the game message with optionType
 * set to type.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.net.model.SelectResult

internal fun MainViewModel.pushSelectCash(result: SelectResult?, success: () -> Unit, type: Int) {
    result?.let {
        success.invoke()
        // Assigns a copy rather than mutating in place; if the current value is null, it stays
        // null.
        gameMessageValue.value = gameMessageValue.value?.copy()?.also {
            it.optionType = type
        }
    }
}
