/*
 * Base class for ad renderers. Callers chain the setters to store optional callbacks, then call
 * renderAd. Subclasses override renderAd to draw an ad and fire the stored render and click
 * callbacks through the protected invokers.
 */
package com.yt.hjsk.middleads.type

import android.app.Activity
import android.view.ViewGroup
import com.android.base.utils.Call
import com.meltezo.adsdkgroup.model.CAdData

abstract class IAdDelegate {

    protected var dislikeCallback: Call? = null
    private var renderImageCall: Call? = null
    private var adClickCallback: Call? = null

    /**
     * Stores the callback and then calls invokeDislikCallback, whose body is empty.
     */
    fun setDislikeCallback(dislikeCallback: Call?): IAdDelegate {
        this.dislikeCallback = dislikeCallback
        invokeDislikCallback()
        return this
    }

    fun setRenderImageCallback(renderImageCall: Call?): IAdDelegate {
        this.renderImageCall = renderImageCall
        return this
    }

    fun setAdClickCallback(adClickCallback: Call?): IAdDelegate {
        this.adClickCallback = adClickCallback
        return this
    }

    /**
     * Unset callbacks are skipped, so renderers may fire events before any setter has been called,
     * or when none is.
     */
    protected fun invokeRenderImageCall() {
        if (renderImageCall != null) renderImageCall!!.back()
    }

    protected fun invokeAdClickCall() {
        if (adClickCallback != null) adClickCallback!!.back()
    }

    protected fun invokeDislikCallback() {
    }


    /**
     * The base version draws nothing, so a subclass that does not override it leaves the view
     * untouched.
     */
    open fun renderAd(cAdData: CAdData<*>?, baseActivity: Activity?, viewGroup: ViewGroup?) {
    }

}
