package com.yt.hjsk.aext.ui.djhome.fragment

import com.yt.hjsk.aext.room.his.DjHisData

// Intentionally a no-op callback for each history entry.
internal fun resetData(data: DjHisData) {
}
