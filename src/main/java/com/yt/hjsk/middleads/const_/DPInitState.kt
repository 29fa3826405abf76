/*
 * Mutable holder for whether an initialisation succeeded; defaults to false.
 */
package com.yt.hjsk.middleads.const_

data class DPInitState(var success: Boolean = false)
