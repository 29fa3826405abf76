/*
 * Process-wide singleton, created lazily under a lock; creatDjDetail wraps the given DjParams in a
 * new DjContent, so each call builds a new fragment.
 */
package com.yt.hjsk.aext.ui.videoplayer

import com.yt.hjsk.aext.ui.videoplayer.data.DjContent
import com.yt.hjsk.aext.ui.videoplayer.data.DjParams
import com.yt.hjsk.aext.ui.videoplayer.listener.IDScene

class DjSingle {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DjSingle()
        }
    }
    fun creatDjDetail(params:DjParams):IDScene{
        return DjContent(params)
    }
}
