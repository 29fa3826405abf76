/*
 * Reads each event from a new _channel subscription and runs the block for BoxReward payloads with
 * a matching tag; consume cancels the subscription on exit.
 */
package com.yt.hjsk.normalbus.ui.personal

import com.android.base.bus.channel._channel
import com.yt.hjsk.normalbus.ui.main.data.BoxReward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

/**
 * 接收到宝箱奖励
 */
internal suspend inline fun CoroutineScope.receiveBoxReward(
    vararg tags: String,
    crossinline block: suspend CoroutineScope.(data: Any) -> Unit
) = _channel.openSubscription().consume {
    for (event in this) {
        if (event.event is BoxReward) {
            // No tags means any tag matches.
            if (tags.isNullOrEmpty() || tags.contains(event.tag)) {
                block(event.event)
            }
        }
    }
}
