/*
 * Fills the vs_content stub with the game-style layout. It then applies background, padding and
 * title, and finally reads the listener's game config, which can reveal a light image behind the
 * content. On exit, ComponentDecorator calls dismissPop first, and this class overrides it to
 * cancel its Lottie animation if one is held.
 */
package com.yt.hjsk.normalbus.weights.dialogfragment.busView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView

import com.android.base.helper.Ui
import com.vivo.mobilead.lottie.LottieAnimationView
import com.yt.hjsk.R
import com.yt.hjsk.business.views.dialogfragment.interfaces.IComponent
import com.yt.hjsk.business.views.dialogfragment.interfaces.IPopListener

import timber.log.Timber

/**
 * ViewStub
 */
class PopHint3View : ComponentDecorator {
    private var rootView: View? = null
    private var lottie: LottieAnimationView? = null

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
        contentStub.layoutResource = R.layout.pop_game_style
        rootView = contentStub.inflate()
        getRootView()?.isClickable = true
        manageBackground(popListener, rootView)

        managePadding(popListener, rootView)
        setTitle(popListener)
        // Runs last, after the stub is inflated, so that view_light can be found in the content
        // view.
        setGameConfig(popListener, rootView)

        return view
    }

    private fun setGameConfig(popListener: IPopListener?, contentView: View?) {
        val game = popListener!!.popGameConfig()
        if (game != null) {
            if (game.showBgLight) {
                // view_light is only ever shown here, never hidden, so when showBgLight is false
                // the layout's default visibility applies.
                val view = Ui.find(contentView, R.id.view_light) as ImageView?
                Ui.show(view)
            }
        }
    }

    /**
     * Called by ComponentDecorator.animationOut before any exit animation starts, whether or not
     * showAnim is set.
     */
    override fun dismissPop() {
        Timber.d("【PopGameView】=dismissPop")
        lottie?.cancelAnimation()
    }
}
