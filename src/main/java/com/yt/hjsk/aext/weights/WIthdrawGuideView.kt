/*
 * Shows a guide overlay in two steps. Each step copies the pixels of a view elsewhere on screen
 * into one ImageView, placed at that view's screen height, with a hint text and a hand image.
 * showFirstGuide must run first: it captures the first view and starts an animation on the hand
 * through AnimateUtil. A click on the overlay then runs twoGuide, which captures the second view,
 * and the next click hides the overlay. mHandler and animator are shared by both steps so that a
 * pending hand reveal and the animation can be stopped.
 */
package com.yt.hjsk.aext.weights

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.base.expend.MView
import com.android.base.helper.Ui
import com.yt.hjsk.R
import com.yt.hjsk.databinding.WithdrawGuideBinding
import com.yt.hjsk.normalbus.utils.AnimateUtil

class WIthdrawGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set once by init during construction. Every later method reaches its child views through it.
     */
    lateinit var mBind: WithdrawGuideBinding

    val mHandler = Handler()

    var animator: Animator? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        mBind = WithdrawGuideBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun showFirstGuide(
        amountView: View?,
        level: Int,
        bias: Double,
        maxLevelBias: Int,
        twoView: View?,
        curMoney: String
    ) {
        // The format gets level, the bias with a percent sign and curMoney. For example, a bias of
        // 2.5 becomes "2.5%".
        mBind.tvHint.text =
            String.format(context.getString(R.string.str_withdraw_guide_1), level, "$bias%", curMoney)
        // post defers the capture so amountView's measured size and screen position can be read.
        amountView?.post {
            val bitmap = getViewBitmap(amountView)
            val location = getViewLocAtion(amountView)
            mBind.ivGuideAmount.setImageBitmap(bitmap)

            (mBind.ivGuideAmount.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                Ui.dip2px(19),
                location[1],
                0,
                0
            )
            // The top margin is the view's raw screen y, while the left margin is a fixed 19 dp
            // whatever the view's x is.
            mBind.ivGuideAmount.requestLayout()

            (mBind.tvHint.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = R.id.iv_guide_amount
                topMargin = Ui.dip2px(15)
            }
            mBind.tvHint.requestLayout()

            // The hand appears 800 ms after capture. A click before then cancels the reveal
            // through removeCallbacksAndMessages.
            mHandler.postDelayed({
                Ui.show(mBind.ivHand)
                animator = AnimateUtil.huxiBtn(mBind.ivHand)
            }, 800)

            with(MView) {
                mBind.root.clickWithTrigger(animator = false) {
                    mHandler.removeCallbacksAndMessages(null)
                    Ui.hide(mBind.ivHand)
                    // Passes on twoView and maxLevelBias unchanged from the first call.
                    twoGuide(twoView, maxLevelBias)
                }
            }
        }
    }


    fun twoGuide(
        twoView: View?,
        maxLevelBias: Int,
    ) {
        mBind.root.setOnClickListener(null)
        mBind.tvHint.text =
            String.format(context.getString(R.string.str_withdraw_guide_2), maxLevelBias, "100%")
        twoView?.post {
            val bitmap = getViewBitmap2(twoView)
            val location = getViewLocAtion(twoView)
            mBind.ivGuideAmount.setImageBitmap(bitmap)

            (mBind.ivGuideAmount.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                Ui.dip2px(19),
                location[1],
                0,
                0
            )
            mBind.ivGuideAmount.requestLayout()

            (mBind.tvHint.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Clears step one's top link, so only the new bottom link places the hint, 45 dp
                // above the image.
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomToTop = R.id.iv_guide_amount
                bottomMargin = Ui.dip2px(45)
            }
            mBind.tvHint.requestLayout()

            // Only reveals the hand. No new animator is started here, and any animator from step
            // one is left running.
            mHandler.postDelayed({
                Ui.show(mBind.ivHand)
            }, 800)


            with(MView) {
                mBind.root.clickWithTrigger(animator = false) {
                    // The final click hides the overlay, drops any pending reveal and cancels and
                    // releases the animator.
                    Ui.hide(mBind.root)
                    mHandler.removeCallbacksAndMessages(null)
                    animator?.cancel()
                    animator = null
                }
            }
        }
    }


    // Captures the upper half of the view plus a small extra strip
    private fun getViewBitmap(view: View): Bitmap {
        // The height is half the measured height plus 15 dp. For example, a 200 px view with 15 dp
        // at 45 px gives a 145 px bitmap.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            (view.measuredHeight.div(2) + Ui.dip2px(15)).toInt(),
            Bitmap.Config.ARGB_8888
        )
        // The view draws from its own origin, so any part below the bitmap height is cut off.
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Copies the whole view, for the second step.
     */
    private fun getViewBitmap2(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }


    /**
     * Index 0 holds the screen x and index 1 the screen y, both in pixels. Only the y value is
     * used by the callers.
     */
    private fun getViewLocAtion(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }
}
