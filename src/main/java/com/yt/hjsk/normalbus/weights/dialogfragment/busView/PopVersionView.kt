/*
 * Adds the version-pop content on top of another component: the wrapped component builds the base
 * dialog view, then this class fills its content stub with its own layout and keeps the inflated
 * view as its root.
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

class PopVersionView(mComponent: IComponent): ComponentDecorator(mComponent) {

    /**
     * Null until display has inflated the content.
     */
    private var rootView: View? = null
    override fun getRootView(): View? {
        return rootView
    }

    override fun display(
        inflater: LayoutInflater,
        container: ViewGroup?,
        popListener: IPopListener?
    ): View {
        val view = super.display(inflater, container, popListener)
        val viewStub = Ui.find<View>(view, R.id.vs_content) as ViewStub
        // 设置布局 自己的布局
        viewStub.layoutResource = R.layout.pop_version_style
        // 添加进去
        rootView = viewStub.inflate()
        // Being clickable makes the content consume touches, so they do not reach the views
        // beneath it. The inflation above must run first so that getRootView is not null here.
        getRootView()?.isClickable = true

        manageBackground(popListener, getRootView())
        return view
    }


}
