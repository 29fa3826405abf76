package com.yt.hjsk.normalbus.ui.personal

import android.widget.LinearLayout
import com.yt.hjsk.normalbus.utils.hit.HHit

/**
 * 关于
 */
internal val AboutClick = { it: LinearLayout ->
    HHit.appClick("我的", "关于")
}
