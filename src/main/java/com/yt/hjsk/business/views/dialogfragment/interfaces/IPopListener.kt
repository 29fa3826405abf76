/*
 * Host-side callbacks a pop-up queries and notifies: it supplies configuration, the child layout
 * resource, touch-cancel and full-screen flags and background colour, and receives hint clicks,
 * dismissals and the shown child view.
 */
package com.yt.hjsk.business.views.dialogfragment.interfaces

import android.view.View
import androidx.annotation.LayoutRes

import com.yt.hjsk.normalbus.weights.dialogfragment.model.PopConfig
import com.yt.hjsk.normalbus.weights.dialogfragment.model.PopGame

interface IPopListener {
    fun requestConfig(): PopConfig?

    @LayoutRes
    fun childPopResource(): Int

    fun gameHintClick()
    fun cancelableTouch(): Boolean
    fun backGroundColor(): Int
    fun popGameConfig(): PopGame?
    fun popClickDismiss()
    fun fullScreen(): Boolean
    fun showCallBack(childView: View?)
}
