/*
 * Holds one lazily created instance, built under synchronization on first access.
 */
package com.yt.hjsk.normalbus.ui.main

class MediaplayerSIngle {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MediaplayerSIngle()
        }
    }

}
