/*
 * Puts the listener's own child layout directly into the vs_content stub instead of a style
 * layout. It skips the background, close button, padding and title handling, and only passes the
 * inflated root to showCallBack so the listener can bind it.
 */
package com.yt.hjsk.normalbus.weights.dialogfragment.busView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.business.views.dialogfragment.interfaces.IComponent
import com.yt.hjsk.business.views.dialogfragment.interfaces.IPopListener

/**
 * ViewStub
 */
class PopNormalView : ComponentDecorator {
    private var rootView: View? = null

    constructor(component: IComponent)
            : super(component)

    override fun getRootView(): View? {
        return rootView
    }

    override fun display(
        inflater: LayoutInflater,
        container: ViewGroup?,
        popListener: IPopListener?
    ): View {
        val view = super.display(inflater, container, popListener)
        val contentStub = Ui.find(view, R.id.vs_content) as ViewStub
        // popListener must be non-null here; the !! throws otherwise, before the stub is inflated.
        contentStub.layoutResource = popListener!!.childPopResource()
        rootView = contentStub.inflate()
        getRootView()?.isClickable = true
        popListener.showCallBack(rootView)
        return view
    }
}
