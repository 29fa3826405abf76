/*
 * Declares a BaseMRepository subclass that adds no members of its own.
 */
package com.yt.hjsk.aext.ui.videoplayer.ui

import com.android.base.bus.viewmodel.BaseMRepository

class DjVideoRepository : BaseMRepository() {

}
