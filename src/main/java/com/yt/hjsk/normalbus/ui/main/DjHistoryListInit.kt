/*
 * Supplies a new state flow for the play history list that starts empty, so collectors first see
 * no entries.
 */
package com.yt.hjsk.normalbus.ui.main

import com.yt.hjsk.aext.room.his.DjHisData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 播放历史的集合
 */
object DjHistoryListInit : () -> MutableStateFlow<List<DjHisData>> {
    /**
     * Each call builds a separate flow instance.
     */
    override fun invoke(): MutableStateFlow<List<DjHisData>> {
        return MutableStateFlow(emptyList())
    }
}
