package com.android.base.bus.channel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * One event on the app-wide bus: a payload and the tag it was sent with. A tag-only event carries
 * its tag as the payload.
 */
class Bus(val event: Any, val tag: String)

/**
 * The app-wide bus. Each subscriber gets the events sent after it subscribed.
 */
@JvmField
val _channel = BroadcastChannel<Bus>(Channel.BUFFERED)

fun get_channel() = _channel

fun sendTag(tag: String) {
    _channel.trySend(Bus(tag, tag))
}

@JvmName("sendTagOf")
fun String.sendTag() = sendTag(this)

fun sendEvent(event: Any, tag: String = "") {
    _channel.trySend(Bus(event, tag))
}

@JvmName("sendEventOf")
fun Any.sendEvent(tag: String = "") = sendEvent(this, tag)

/**
 * Runs block for each tag-only event whose tag is one of tags, while the owner lives.
 */
fun LifecycleOwner.receiveTag(vararg tags: String, block: suspend () -> Unit) = receiveTag(arrayOf(*tags), block)

@JvmName("receiveTagOf")
fun LifecycleOwner.receiveTag(tags: Array<String>, block: suspend () -> Unit) = lifecycleScope.launch {
    _channel.openSubscription().consumeEach { bus ->
        if (bus.event == bus.tag && tags.contains(bus.tag)) block()
    }
}

/**
 * Runs block for each event of type T whose tag is one of tags; with no tags, for every such event.
 */
inline fun <reified T : Any> LifecycleOwner.receiveEvent(vararg tags: String, noinline block: suspend (T) -> Unit) =
    lifecycleScope.launch {
        _channel.openSubscription().consumeEach { bus ->
            val event = bus.event
            if (event is T && (tags.isEmpty() || tags.contains(bus.tag))) block(event)
        }
    }
