/*
 * Subscribes to the shared bus channel and hands each DPInitState event to block, suspending until
 * the subscription ends.
 */
package com.yt.hjsk.aext.ui.ent

import com.android.base.bus.channel._channel
import com.yt.hjsk.middleads.const_.DPInitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

private suspend inline fun CoroutineScope.receiveDpInitStateEvents(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(event: Any) -> Unit
) {
    _channel.openSubscription().consumeEach { bus ->
        if (bus.event is DPInitState) {
            // An empty tags argument accepts every tag; otherwise the event's tag must be listed.
            if (tags.isEmpty() || tags.contains(bus.tag)) {
                block(bus.event)
            }
        }
    }
}
