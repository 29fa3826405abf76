/*
 * Passes each turntable count emitted by the page view model to manageTurntable.
 */
package com.yt.hjsk.aext.ui.ent

import kotlinx.coroutines.flow.collectLatest

private suspend inline fun EntFragment.observeTurnTableNum() {
    pageViewModel.turnTableNumFlow.collectLatest {
        manageTurntable(it)
    }
}
