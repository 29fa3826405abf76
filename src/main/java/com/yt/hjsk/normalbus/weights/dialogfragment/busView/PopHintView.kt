/*
 * Fills the vs_content stub with the basic hint layout. It then runs the shared setup in a fixed
 * order: first background with the child layout and close button, then padding from the config,
 * then the title. Every step needs a non-null popListener.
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
class PopHintView : ComponentDecorator {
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
        contentStub.layoutResource = R.layout.pop_hint_style
        rootView = contentStub.inflate()
        getRootView()?.isClickable = true
        manageBackground(popListener, rootView)
        // Runs after manageBackground has inflated the child layout, so the padding applies to the
        // ConstraintLayout that already holds it.
        managePadding(popListener, rootView)
        setTitle(popListener)

        return view
    }

}
