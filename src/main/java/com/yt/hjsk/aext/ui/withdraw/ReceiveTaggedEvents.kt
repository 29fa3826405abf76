/*
 * Subscribes to the shared event channel and runs the block for each event whose payload is a
 * String, passing that payload. When tags are given, only events with a listed tag are handled.
 */
package com.yt.hjsk.aext.ui.withdraw

import com.android.base.bus.channel.get_channel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

/**
 * 从事件总线里拿到 String 值（tags 为空时接收所有标签）
 */
suspend fun CoroutineScope.receiveEventWithTags(vararg tags: String, block: suspend CoroutineScope.(event: String) -> Unit) {
    // consume cancels the subscription once the loop ends or the block throws.
    get_channel().openSubscription().consume { for (event in this) {
        if (event.event !is String) {
            continue
        }
        val contain = tags.isEmpty() || tags.contains(event.tag)
        if (contain) {
            block(event.event as String)
        }
    } }
}
