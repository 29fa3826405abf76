/*
 * Builds the base dialog frame and animates its background layer. display inflates the frame,
 * keeps its pop_root group, and applies the listener's background and full-screen choice.
 * animationIn and animationOut then play fixed background animations on that same group, so they
 * do nothing until display has run.
 */
package com.yt.hjsk.normalbus.weights.dialogfragment.busView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.business.views.dialogfragment.interfaces.AnimCall
import com.yt.hjsk.business.views.dialogfragment.interfaces.IComponent
import com.yt.hjsk.business.views.dialogfragment.interfaces.IPopListener

class PopViewProduct: IComponent {

    /**
     * This is the background group kept from display. The animation and reset methods act on it
     * and do nothing while it is null.
     */
    private var clRoot: ViewGroup? = null

    override fun display(
        inflater: LayoutInflater,
        container: ViewGroup?,
        popListener: IPopListener?
    ): View {
        val baseRootView = inflater.inflate(R.layout.base_dialog_fragment, container, false)
        clRoot = Ui.find(baseRootView, R.id.pop_root)
        val backGroundColor = popListener?.backGroundColor()
        // The listener value is used as a resource id. Null or zero keeps the layout's own
        // background.
        if (backGroundColor != null && backGroundColor > 0){
            clRoot?.setBackgroundResource(backGroundColor)
        }
        val findViewById = Ui.find<ViewStub>(baseRootView, R.id.vs_content)
        // The stub is stretched to MATCH_PARENT before it is inflated. A ViewStub hands its layout
        // params to the view it inflates, so the content added later fills the frame.
        if (popListener != null && popListener.fullScreen()) {
            findViewById.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById.requestLayout()
        }
        return baseRootView
    }


    /**
     * 弹窗渐变蒙层背景颜色为透明
     */
    fun resetBackground(){
        clRoot?.setBackgroundResource(R.color.transparent)
    }


    override fun animationIn(context: Context?, animIn: Int, showAnim: Boolean) {
        val localViewGroup = clRoot
        if (localViewGroup != null) {
            // Brings the group back after an earlier animationOut left it GONE.
            if (localViewGroup.visibility == View.GONE) {
                localViewGroup.visibility = View.VISIBLE
            }
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_in_pop_bg)
            localViewGroup.startAnimation(animation)
        }
    }

    override fun animationOut(
        context: Context?,
        animOut: Int,
        showAnim: Boolean,
        listener: AnimCall
    ) {
        val localViewGroup = clRoot
        if (localViewGroup != null) {
            val myAnim = AnimationUtils.loadAnimation(context, R.anim.anim_out_pop_bg)
            localViewGroup.startAnimation(myAnim)
            myAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                // The group is hidden only when the animation ends, so it stays visible while
                // animating. If clRoot is null no animation starts and animEnd is never called.
                override fun onAnimationEnd(animation: Animation) {
                    clRoot!!.visibility = View.GONE
                    listener.animEnd()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
        }

    }


}
