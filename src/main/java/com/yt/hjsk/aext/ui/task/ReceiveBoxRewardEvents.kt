/*
 * Runs the block in the caller's scope for each BoxReward event on the base bus whose tag passes
 * the filter, suspending until the subscription ends.
 */
package com.yt.hjsk.aext.ui.task

import com.android.base.bus.channel._channel
import com.yt.hjsk.normalbus.ui.main.data.BoxReward

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

suspend fun CoroutineScope.receiveBoxRewardEvents(
    tags: Array<String>,
    block: suspend CoroutineScope.(BoxReward) -> Unit
) {
    // An empty tag list accepts every BoxReward event
    _channel.openSubscription().consume { for (bus in this) {
        if (bus.event !is BoxReward) continue
        if (tags.isNotEmpty() && !(tags.contains(bus.tag))) continue
        // The cast always succeeds because non-BoxReward events were skipped above.
        block(this@receiveBoxRewardEvents, bus.event as BoxReward)
    } }
}
