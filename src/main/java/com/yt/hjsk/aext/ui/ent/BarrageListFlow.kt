/*
 * Emits the next pair of barrages, taken from a cache on EntViewModel that is refilled from the
 * network when it runs low.
 */
package com.yt.hjsk.aext.ui.ent

import android.os.Build
import com.yt.hjsk.aext.net.loader.GameLoader
import com.yt.hjsk.aext.net.model.VmBarrage
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.storage.UserData
import kotlinx.coroutines.flow.FlowCollector

class BarrageListFlow(private val mode: Int, private val model: EntViewModel) {
    suspend fun emitTo(collector: FlowCollector<ArrayList<VmBarrage.Barrage>>) {
        val list = arrayListOf<VmBarrage.Barrage>()
        //-1 表示弹幕已关闭，直接发送空列表
        if (mode != -1) {
            // The cache is refilled when two or fewer entries remain; a null result or list leaves
            // it unchanged.
            if (model.barrageList.size <= 2) {
                GameLoader.service.barrageList(
                        Headers.headers()
                ).result?.list
                        ?.let {
                            // An empty fetch turns the barrage switch off.
                            if (it.isNullOrEmpty()) {
                                model.barrageSwitch.value = false
                            }
                            // removeIf needs API 24, so on older devices the user's own barrages
                            // stay in the list.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                it.removeIf {
                                    it.name == UserData.nickNameT
                                }
                            }
                            model.barrageList.addAll(it)
                        }
            }
            // For example, 1 cached plus 4 fetched gives 5: two are taken and 3 remain. With fewer
            // than 2, an empty list is emitted.
            if (model.barrageList.size >= 2) {
                list.add(model.barrageList.removeAt(0))
                list.add(model.barrageList.removeAt(0))
            }
        }
        collector.emit(list)
    }
}
