/*
 * Declares the history screen's repository, adding no members to BaseMRepository.
 */
package com.yt.hjsk.aext.ui.djhistory

import com.android.base.bus.viewmodel.BaseMRepository

class DJHistoryRepository : BaseMRepository() {
}
