/*
 * Holds one numbered entry's url, lock flag and video flag.
 */
package com.yt.hjsk.aext.busmodel

data class NumSetData(
    var number: Int,
    var url: String,
    var locked: Boolean,
    var isVideo: Boolean
)
