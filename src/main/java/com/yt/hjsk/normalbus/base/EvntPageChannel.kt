/*
 * Holds one event-name constant whose value matches its own name.
 */
package com.yt.hjsk.normalbus.base

/**
 * 描述：通讯频道
 */
object EvntPageChannel {
    const val EVENT_PERMISSION_BACK: String = "EVENT_PERMISSION_BACK"
}
