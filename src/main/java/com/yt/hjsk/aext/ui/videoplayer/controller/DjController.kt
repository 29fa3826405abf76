package com.yt.hjsk.aext.ui.videoplayer.controller

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * The controller of the self-hosted drama player. It has no layout of its own: each page's
 * DjControlView and the bottom bar are added to it as control components.
 */
class DjController(context: Context) : BaseVideoController(context) {

    override fun getLayoutId(): Int = 0

    /** Episodes play on mobile data without asking. */
    override fun showNetWarning(): Boolean = false
}
