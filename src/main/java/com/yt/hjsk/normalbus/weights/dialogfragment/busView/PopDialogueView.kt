/*
 * Fills the wrapped view's vs_content stub with the dialogue-style layout and sets it up through
 * manageBackground. That call also inflates the listener's child layout and wires the close
 * button, the height ratio and close visibility from the config.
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

class PopDialogueView : ComponentDecorator {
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
        contentStub.layoutResource = R.layout.pop_dialogue_style
        // ViewStub.inflate removes the stub from its parent, so display can run only once on the
        // same wrapped view.
        rootView = contentStub.inflate()
        getRootView()?.isClickable = true
        manageBackground(popListener, rootView)
        return view
    }
}
