/*
 * Callback given to IComponent.animationOut, signalling that the exit animation has ended.
 */
package com.yt.hjsk.business.views.dialogfragment.interfaces

interface AnimCall {
    fun animEnd()
}
