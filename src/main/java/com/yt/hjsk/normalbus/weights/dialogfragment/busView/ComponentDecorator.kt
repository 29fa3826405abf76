/*
 * Wraps another IComponent and adds a pop-up layer with its own entry and exit animation on top of
 * it. The display call and both animation calls pass through to the wrapped component, and each
 * subclass supplies the view to animate through getRootView. On entry the inner component animates
 * first, and then this layer's root is made visible and animated. On exit dismissPop runs, the
 * root animates out, and only when that animation ends is the root hidden and the inner exit
 * started with the same listener. The protected helpers read the IPopListener's config to fill in
 * the child layout, close button, height ratio, padding and title, and they require a non-null
 * listener.
 */
package com.yt.hjsk.normalbus.weights.dialogfragment.busView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.base.helper.Ui
import com.android.base.utils.Str
import com.yt.hjsk.R
import com.yt.hjsk.business.views.dialogfragment.interfaces.AnimCall
import com.yt.hjsk.business.views.dialogfragment.interfaces.IComponent
import com.yt.hjsk.business.views.dialogfragment.interfaces.IPopListener
import com.yt.hjsk.normalbus.weights.DefaultTextView

abstract class ComponentDecorator : IComponent {
    /**
     * The wrapped component that every override delegates to; it can be reassigned, which changes
     * the target of later calls.
     */
    var component: IComponent

    constructor(component: IComponent) {
        this.component = component
    }

    override fun display(
        inflater: LayoutInflater,
        container: ViewGroup?,
        popListener: IPopListener?
    ): View {
        return component.display(inflater, container, popListener)
    }

    override fun animationIn(context: Context?, animIn: Int, showAnim: Boolean) {
        component.animationIn(context, animIn, showAnim)
        // With showAnim false or no root view, only the wrapped component animates and this
        // layer's visibility is left as it is.
        if (showAnim && getRootView() != null) {
            getRootView()!!.visibility = View.VISIBLE
            val showAnimation = AnimationUtils.loadAnimation(context, animIn)
            getRootView()!!.startAnimation(showAnimation)
        }
    }

    override fun animationOut(
        context: Context?,
        animOut: Int,
        showAnim: Boolean,
        listener: AnimCall
    ) {
        // dismissPop runs before any exit animation, even when showAnim is false, so subclasses
        // can release resources in every case.
        dismissPop()
        if (showAnim && getRootView() != null) {
            val hideAnimation = AnimationUtils.loadAnimation(context, animOut)
            getRootView()!!.startAnimation(hideAnimation)

            hideAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    getRootView()!!.visibility = View.GONE
                    // The inner exit, and so the caller's AnimCall, is held back until this layer
                    // has finished animating out, so the outer layer leaves before the inner one
                    // starts.
                    component.animationOut(context, animOut, showAnim, listener)
                }
            })
        } else {
            // Without an animation the inner exit runs at once.
            component.animationOut(context, animOut, showAnim, listener)
        }
    }


    /**
     * 业务处理  关闭相关资源
     */
    protected open fun dismissPop() {}

    /**
     * Subclasses return the view they inflated into the stub; returning null turns off this
     * class's own entry and exit animations for that layer.
     */
    protected abstract fun getRootView(): View?

    /**
     * 设置背景
     */
    protected fun manageBackground(popListener: IPopListener?, contentView: View?) {
        // The content view must contain a ConstraintLayout with this id, because the non-null cast
        // throws if the lookup finds nothing.
        val layout = Ui.find(contentView, R.id.constraintLayout) as ConstraintLayout
        manageLayout(popListener, layout)
        //关闭按钮
        val close = Ui.find(contentView, R.id.close) as ImageView?
        if (close != null) {
            // Tapping close asks the listener to dismiss the pop; the click handler therefore
            // relies on popListener being non-null.
            close.setOnClickListener { popListener!!.popClickDismiss() }
        }
        val config = popListener!!.requestConfig()
        //设置高度比
        if (config != null) {
            if (Str.notEmpty(config.dimensionRatio)) {
                // Posted so that the layout has been measured and its width is known before the
                // height is derived from it.
                layout.post {
                    try {
                        val layoutParams = layout.layoutParams
                        val params = config.dimensionRatio!!.split(":").toTypedArray()
                        // dimensionRatio is read as width:height; for example "4:3" on a layout
                        // 600 px wide gives a height of 600 * 3 / 4 = 450 px, using integer
                        // division.
                        layoutParams.height =
                            layout.width * Integer.parseInt(params[1]) / Integer.parseInt(params[0])
                        layout.requestLayout()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
            val showClose = config.isShowClose
            if (close != null) {
                // The close button's visibility follows isShowClose only when a config exists;
                // with no config it keeps the visibility set in the layout.
                close.visibility = if (showClose) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 设置间距
     */
    fun managePadding(popListener: IPopListener?, contentView: View?) {
        val config = popListener!!.requestConfig()
        val layout = Ui.find(contentView, R.id.constraintLayout) as ConstraintLayout?

        if (config != null) {
            val padding = config.padding
            // Padding is applied only when there are exactly four values and the first is not
            // negative; they are dp values in setPadding order (left, top, right, bottom), so a
            // negative first entry skips all four.
            if (padding != null && padding.size == 4 && padding[0] >= 0) {
                layout!!.setPadding(
                    Ui.dip2px(padding[0]), Ui.dip2px(
                        padding[1]
                    ), Ui.dip2px(
                        padding[2]
                    ), Ui.dip2px(padding[3])
                )
            }
        }
    }

    protected fun setTitle(popListener: IPopListener?) {
        val title = Ui.find(getRootView(), R.id.tv_title) as DefaultTextView?
        if (title != null) {
            val config = popListener!!.requestConfig()
            // A missing or empty title hides the title view rather than leaving the layout's
            // default text on screen.
            if (config != null && Str.notEmpty(config.title)) {
                title.text = config.title
            } else {
                title.visibility = View.GONE
            }
        }
    }

    protected fun manageLayout(popListener: IPopListener?, rootView: ViewGroup) {
        // Inflates the listener's own child layout into the given ViewGroup and hands the result
        // back through showCallBack, so the listener can bind its content.
        val view = Ui.inflate(popListener!!.childPopResource(), rootView)
        popListener.showCallBack(view)
    }
}
