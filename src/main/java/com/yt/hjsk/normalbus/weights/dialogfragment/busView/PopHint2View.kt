/*
 * Fills the vs_content stub with the second hint style. It then applies the background and child
 * layout, requests the listener's game config and sets the title, in that order. Unlike the other
 * hint styles, it applies no padding.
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
class PopHint2View : ComponentDecorator {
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
        contentStub.layoutResource = R.layout.pop_hint_style2
        rootView = contentStub.inflate()
        // Made clickable so that taps on the content are consumed there instead of reaching the
        // views beneath it.
        getRootView()?.isClickable = true
        manageBackground(popListener, rootView)
        setGameConfig(popListener, rootView)
        // Must come after the stub is inflated, because setTitle looks up tv_title under
        // getRootView.
        setTitle(popListener)
        return view
    }


    private fun setGameConfig(popListener: IPopListener?, contentView: View?) {
        // The !! here throws if popListener is null.
        popListener!!.popGameConfig()
    }

}
