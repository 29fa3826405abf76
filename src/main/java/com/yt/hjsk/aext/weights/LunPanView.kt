/*
 * Shows a wheel-style reward widget whose icon, Lottie burst and counter text are driven through
 * an inflated layout binding. lunType picks both the static icon and the Lottie asset set, so it
 * should be set before animationUp. animationUp swaps the icon for the burst, floats a "+num"
 * label alongside it, and restores the icon and runs the caller's callback once the burst ends.
 * The breathing animations are kept in fields so they can be cancelled later.
 */
package com.yt.hjsk.aext.weights

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.databinding.LayoutLunpanBinding
import com.yt.hjsk.normalbus.utils.AnimateUtil

class LunPanView : RelativeLayout {

    private val mBind: LayoutLunpanBinding
    private var mHeight = 0
    private var mWidth = 0

    //lunType  0:红包 1:金豆
    var lunType: Int = 0
        set(type) {
            field = type
            // Only 0 picks the red-packet icon; every other value, such as 2, falls through to the
            // alternate icon.
            if (type == 0) {
                mBind.imageView4.setImageResource(R.mipmap.ic_video_page_lun_redbag)
            } else {
                mBind.imageView4.setImageResource(R.mipmap.ic_lun_icon_dan)
            }
        }

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // All three constructors end here, so mBind is assigned before any other member can run,
        // and the layout is attached to this view.
        mBind = LayoutLunpanBinding.inflate(LayoutInflater.from(context), this, true)
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mHeight = h
        mWidth = w
    }


    fun setProgress(progress: Float) {
        mBind.circularProgress.setProgress(progress)
    }

    fun setLunNum(txt: String) {
        mBind.tvLunNum.text = txt
    }

    fun removeIcon() {
        mBind.tvLunNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * The callback waits only for the Lottie burst, not the text animation; num 5 is shown as
     * "+5".
     */
    fun animationUp(num: Long, call: () -> Unit) {

        startLottieAnmation(call)

        Ui.show(mBind.tvAnimation)
        mBind.tvAnimation.text = "+$num"
        val anim = AnimateUtil.lunpanUpNum(mBind.tvAnimation)
        anim!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                Ui.hide(mBind.tvAnimation)

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }

    private fun startLottieAnmation(call: () -> Unit) {
        Ui.hide(mBind.imageView4)
        Ui.show(mBind.lottieRedbag)

        mBind.lottieRedbag.run {
            // Folder and JSON are both picked from lunType, so the images and the animation come
            // from the same set.
            imageAssetsFolder = if (lunType == 0) "lottie/hb/" else "lottie/jd/"
            setAnimation(if (lunType == 0) "lottie/hb.json" else "lottie/jd.json")
            playAnimation()

            // A listener is added each time this runs, and removes itself when its burst ends.
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Swaps the static icon back before calling back, so the callback sees the resting
                // state.
                override fun onAnimationEnd(animation: Animator) {
                    removeAnimatorListener(this)
                    Ui.show(mBind.imageView4)
                    Ui.hide(mBind.lottieRedbag)
                    call()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
    }

    /**
     * Held so hideHand can cancel the animation that showHand started.
     */
    private var ivHand1An: Animator? = null
    fun showHand() {
        ivHand1An = AnimateUtil.huxiBtn(mBind.ivHand1)
        Ui.show(mBind.ivHand1)
    }

    fun hideHand() {
        ivHand1An?.cancel()
        Ui.hide(mBind.ivHand1)
    }


    fun changeOrigin(origin: Int) {
        val clp = mBind.clParent.layoutParams as ConstraintLayout.LayoutParams
        // 0 pins the container to the parent's start and any other value pins it to the end; -1
        // clears the opposite constraint so only one side applies.
        if (origin == 0) {
            clp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            clp.endToEnd = -1
        } else {
            clp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            clp.startToStart = -1
        }

        // Reassigning the params makes the changed constraints take effect.
        mBind.clParent.layoutParams = clp
    }

    var huxiRed: Animator? = null
    fun redbagHuxi() {
        // The null check keeps repeated calls from starting a second breathing animation until
        // cancelHuxi clears the field.
        if (huxiRed == null) huxiRed = AnimateUtil.huxiBtn(mBind.imageView4)
    }

    fun cancelHuxi() {
        huxiRed?.cancel()
        huxiRed = null
        // Scale is reset because a cancelled animation can leave the icon partway through its
        // scaling.
        mBind.imageView4.scaleX = 1f
        mBind.imageView4.scaleY = 1f
    }

}
