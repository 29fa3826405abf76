/*
 * Declares the two events a splash ad host receives: click and dismiss.
 */
package com.yt.hjsk.middleads.interfaces

interface ISplashEvent {

    abstract fun click()

    abstract fun dismiss()
}
