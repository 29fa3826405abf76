/*
 * Suspends while relaying DPInitState bus events to the block, filtering by tag only when tags are
 * given.
 */
package com.yt.hjsk.aext.ui.djrecommend

import com.android.base.bus.channel._channel
import com.yt.hjsk.middleads.const_.DPInitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

suspend inline fun CoroutineScope.receiveEventInitTag(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(DPInitState) -> Unit
) {
    // consume cancels the subscription when the loop exits or throws, including on coroutine
    // cancellation.
    _channel.openSubscription().consume { for (bus in this) {
        if (bus.event is DPInitState)
            if (tags.isEmpty() || tags.contains(bus.tag)) block(bus.event as DPInitState)
    } }
}
// 这里我们订阅 DPInitState 事件
