/*
 * Mutable pair of a video id and an added duration.
 */
package com.yt.hjsk.normalbus.ui.main.data

data class VideoDuration(var id: String, var addDuration: Int)
