package com.yt.hjsk.aext.ui.djhome

import com.android.base.bus.channel._channel
import com.yt.hjsk.normalbus.ui.main.data.BoxReward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

// Runs block for every BoxReward event on the bus whose tag matches; no tags means all tags.
suspend fun CoroutineScope.receiveBoxRewardEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(BoxReward) -> Unit
) {
    // Suspends until the subscription closes or the caller is cancelled; a slow block delays later
    // events.
    _channel.openSubscription().consumeEach { bus ->
        if (bus.event is BoxReward) {
            if (tags.isEmpty() || tags.contains(bus.tag)) {
                block(this, bus.event as BoxReward)
            }
        }
    }
}
