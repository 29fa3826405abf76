/*
 * Carries a box reward's red-bag and gold amounts as read-only values.
 */
package com.yt.hjsk.normalbus.ui.main.data

data class BoxReward(val redbag: Long, val gold: Long)
