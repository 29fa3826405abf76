/*
 * Collector for String values whose emit takes no action on what it receives.
 */
package com.yt.hjsk.aext.ui.djhome.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class CategoryManageCollector : FlowCollector<String> {
    override suspend fun emit(value: String) {
    }
}
