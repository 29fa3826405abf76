/*
 * Holds a compile-time string constant whose value equals its name.
 */
package com.yt.hjsk.aext.const_

object GameEvent {

    const val EVENT_HISTORY = "EVENT_HISTORY"

}
