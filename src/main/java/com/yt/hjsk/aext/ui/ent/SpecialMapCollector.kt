/*
 * For each key, a key starting with "ad_" sets addCircleNum to adSpeed and any other key sets it
 * to normalSpeed; false is then sent downstream.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class SpecialMapCollector(val collector: FlowCollector<Any>, private val model: EntViewModel) :
        FlowCollector<String> {
    override suspend fun emit(value: String) {
        Timber.d("转速==${model.adSpeed}===${model.normalSpeed}")
        if (value.startsWith("ad_")) {
            model.addCircleNum = model.adSpeed
        } else {
            model.addCircleNum = model.normalSpeed
        }
        collector.emit(false)
    }
}
