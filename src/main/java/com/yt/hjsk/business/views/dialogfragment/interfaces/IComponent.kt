/*
 * Contract for a dialog component: display builds its view from an inflater and optional container
 * with an IPopListener, and animationIn and animationOut run entry and exit animations, the latter
 * reporting completion through AnimCall.
 */
package com.yt.hjsk.business.views.dialogfragment.interfaces

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface IComponent {
    /**
     * Returns the component's view; popListener is handed in for callbacks.
     */
    fun display(inflater: LayoutInflater, container: ViewGroup?,popListener: IPopListener?): View
    fun animationIn(context: Context?, animIn: Int,showAnim: Boolean)
    fun animationOut(
        context: Context?,
        animOut: Int,
        showAnim: Boolean,
        listener: AnimCall
    )
}
