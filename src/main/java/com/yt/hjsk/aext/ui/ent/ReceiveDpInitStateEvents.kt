package com.yt.hjsk.aext.ui.ent

import com.android.base.bus.channel._channel
import com.yt.hjsk.middleads.const_.DPInitState
import kotlinx.coroutines.CoroutineScope

private suspend inline fun CoroutineScope.receiveDpInitStateEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(event: Any) -> Unit
) {
    for (bus in _channel.openSubscription()) {
        if (bus.event is DPInitState) {
            // An empty tags list accepts every tag; otherwise the bus tag must be listed.
            if (tags.isEmpty() || tags.contains(bus.tag)) {
                block(bus.event)
            }
        }
    }
}
