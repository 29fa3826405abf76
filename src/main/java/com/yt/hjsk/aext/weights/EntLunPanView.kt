/*
 * Drives a wheel widget built from an inflated binding layout: callers set a progress value and a
 * count text, and trigger short effects on its red-packet image (imageView4). animationUp swaps
 * that image for a Lottie clip while a "+num" label animates, then hides the label and runs the
 * caller's callback. A guide text bubble is filled with partly coloured text by the hint methods
 * and hidden by hideUserGuide or hideHand, and changeOrigin pins the content to the left or right
 * edge. redbagHuxi and cancelHuxi start and stop an animator on the same image, keeping at most
 * one in huxiRed.
 */
package com.yt.hjsk.aext.weights

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.base.helper.HSpannable
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.databinding.LayoutLunpanEntBinding
import com.yt.hjsk.normalbus.utils.AnimateUtil

/**
 *
 * @description 轮盘view
 *
 */
class EntLunPanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Last size passed to onSizeChanged; both stay 0 until the first layout.
     */
    private var mHeight: Int = 0
    private var mWidth: Int = 0
    private val mBind: LayoutLunpanEntBinding =
        LayoutLunpanEntBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Lets redbagHuxi create at most one animator and lets cancelHuxi stop it; null means none has
     * been created since the last cancel.
     */
    var huxiRed: Animator? = null
    private var ivHand1An: Animator? = null


    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        mHeight = h
        mWidth = w
    }


    fun setProgress(progress: Float) {
        mBind.circularProgress.setProgress(progress)
    }


    fun setLunNum(txt: String) {
        mBind.tvLunNum.text = txt
    }


    fun getFlyStartView(): View {
        return mBind.imageView4
    }


    /**
     * Runs two effects together: startLottieAnmation swaps the image for the Lottie clip while the
     * label shows, for example, "+5" for num = 5. call runs only from the label animator's end
     * callback, and the !! throws if AnimateUtil returns null.
     */
    fun animationUp(num: Long, call: (() -> Unit)) {
        startLottieAnmation()
        Ui.show(mBind.tvAnimation)
        mBind.tvAnimation.text = "+$num"
        val animator = AnimateUtil.lunpanUpNum(mBind.tvAnimation)
        animator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                Ui.hide(mBind.tvAnimation)
                call()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    private fun startLottieAnmation() {
        Ui.hide(mBind.imageView4)
        Ui.show(mBind.lottieRedbag)
        mBind.lottieRedbag.imageAssetsFolder = "lottie/hb/"
        mBind.lottieRedbag.setAnimation("lottie/hb.json")
        mBind.lottieRedbag.playAnimation()

        // Brings imageView4 back and hides the Lottie view once the clip ends, so the image is
        // hidden only while the clip plays.
        mBind.lottieRedbag.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                Ui.show(mBind.imageView4)
                Ui.hide(mBind.lottieRedbag)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * 奖励提示
     */
    fun rewardHint() {
        // The colour range 4 to 8 covers the last four characters of the eight-character text.
        mBind.tvGuide1.text = HSpannable.with("点击领取大额红包").color(Color.parseColor("#E8222B"), 4, 8).toSpannable()
        Ui.show(mBind.tvGuide1)

    }


    /**
     * 引导文案
     */
    fun showUserGuideHint() {
        // The colour range comes from indexOf: the phrase after the newline starts at index 13,
        // and adding its length 6 gives the end 19, which is the full text length.
        mBind.tvGuide1.text =
            HSpannable.with("转圈即可赚钱，转满3圈，\n领取大额奖励").color(Color.parseColor("#FF1C4F"), "转圈即可赚钱，转满3圈，\n领取大额奖励".indexOf("领取大额奖励"), "转圈即可赚钱，转满3圈，\n领取大额奖励".indexOf("领取大额奖励") + "领取大额奖励".length).toSpannable()
        Ui.show(mBind.tvGuide1)
    }

    /**
     * 转满三圈的提示
     */
    fun showThreeHint() {
        mBind.tvGuide1.text =
            HSpannable.with("点击领取大额红包").color(Color.parseColor("#E8222B"), 4, 8).toSpannable()
        Ui.show(mBind.tvGuide1)
    }

    /**
     * 隐藏引导提示
     */
    fun hideUserGuide() {
        Ui.invisible(mBind.tvGuide1)
    }


    fun hideHand() {
        ivHand1An?.cancel()
        Ui.invisible(mBind.tvGuide1)
        Ui.hide(mBind.ivHand1)
    }


    /**
     * 0轮盘是左边的，1轮盘是右边的
     */
    fun changeOrigin(origin: Int) {
        // In ConstraintLayout, 0 is the parent id and -1 means unset, so each branch anchors to
        // one parent edge and clears the other; any origin other than 0 takes the right-hand
        // branch. Reassigning layoutParams applies the change.
        val params = mBind.clParent.layoutParams as ConstraintLayout.LayoutParams
        if (origin == 0) {
            mBind.tvGuide1.setBackgroundResource(R.drawable.bg_hint_lun_left)
            params.startToStart = 0
            params.endToEnd = -1
        } else {
            mBind.tvGuide1.setBackgroundResource(R.drawable.bg_hint_lun_right)
            params.endToEnd = 0
            params.startToStart = -1
        }
        mBind.clParent.layoutParams = params
    }

    fun redbagHuxi() {
        if (huxiRed == null) {
            huxiRed = AnimateUtil.huxiBtn(mBind.imageView4)
        }
    }

    /**
     * Nulling the field lets the next redbagHuxi create a fresh animator; the scale reset returns
     * the image to normal size wherever the cancelled animation stopped.
     */
    fun cancelHuxi() {
        huxiRed?.cancel()
        huxiRed = null
        mBind.imageView4.scaleX = 1f
        mBind.imageView4.scaleY = 1f
    }


}
