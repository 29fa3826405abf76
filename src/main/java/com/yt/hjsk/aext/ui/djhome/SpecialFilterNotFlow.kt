/*
 * Passes strings from the source through, dropping only those equal to the four-character text
 * "null".
 */
package com.yt.hjsk.aext.ui.djhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterNotFlow(private val source: Flow<String>) :
    Flow<String> {

    override suspend fun collect(
        collector: FlowCollector<String>
    ) {
        source.collect {
            if (it != "null") {
                collector.emit(it)
            }
        }
    }
}
