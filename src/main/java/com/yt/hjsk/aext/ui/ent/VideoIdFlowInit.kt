/*
 * Each call returns a new string state flow that starts out null.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.MutableStateFlow

internal object VideoIdFlowInit : () -> MutableStateFlow<String?> {

    override fun invoke(): MutableStateFlow<String?> {
        return MutableStateFlow(null)
    }
}
