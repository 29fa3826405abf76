/*
 * Plays a two-layer firework effect: each of the two images grows from scale 0 to 1 and then fades
 * out, and each fade is started from the end callback of its grow animator. The four animators are
 * built once in init and reused, so startAnim restarts the same sequence and stopAnim halts it.
 * The small image trails the big one by its start delay: the big image grows from 0 to 2000 ms and
 * fades until 5000 ms, while the small one grows from 1000 to 3000 ms and fades until 6000 ms.
 */
package com.yt.hjsk.aext.weights

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import com.yt.hjsk.databinding.LayoutFireViewBinding

/**
 *  烟花动画
 */
class FireAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mBind: LayoutFireViewBinding =
        LayoutFireViewBinding.inflate(LayoutInflater.from(context), this, true)


    private var mBoomAnimator: ValueAnimator
    private var mBoomEndAnimator: ValueAnimator

    private var mBoomAnimator2: ValueAnimator
    private var mBoomEndAnimator2: ValueAnimator


    init {
        mBoomAnimator = ValueAnimator.ofFloat(0f, 1f)
        mBoomAnimator.interpolator = AccelerateDecelerateInterpolator()
        mBoomAnimator.duration = 2000
        mBoomAnimator.addUpdateListener {
            mBind.ivFireBig.scaleX = it.animatedValue as Float
            mBind.ivFireBig.scaleY = it.animatedValue as Float
            // Alpha is forced back to 1 during growth, so an image left transparent by an earlier
            // fade reappears on the next run.
            mBind.ivFireBig.alpha = 1f
        }

        mBoomAnimator.addListener(object : AnimatorListenerAdapter() {
            // mBoomEndAnimator is read only when this callback runs, by which time init has
            // assigned it below.
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)

                mBoomEndAnimator.start()
            }
        })

        mBoomEndAnimator = ValueAnimator.ofFloat(1f, 0f)
        mBoomEndAnimator.interpolator = DecelerateInterpolator()
        mBoomEndAnimator.duration = 3000
        mBoomEndAnimator.addUpdateListener {
            mBind.ivFireBig.alpha = it.animatedValue as Float
        }


        //第二个动画
        mBoomAnimator2 = ValueAnimator.ofFloat(0f, 1f)
        mBoomAnimator2.interpolator = AccelerateDecelerateInterpolator()
        mBoomAnimator2.duration = 2000
        mBoomAnimator2.startDelay = 1000
        mBoomAnimator2.addUpdateListener {
            mBind.ivFireSmall.scaleX = it.animatedValue as Float
            mBind.ivFireSmall.scaleY = it.animatedValue as Float
            mBind.ivFireSmall.alpha = 1f
        }

        mBoomAnimator2.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)

                mBoomEndAnimator2.start()
            }
        })

        mBoomEndAnimator2 = ValueAnimator.ofFloat(1f, 0f)
        mBoomEndAnimator2.interpolator = DecelerateInterpolator()
        mBoomEndAnimator2.duration = 3000
        mBoomEndAnimator2.addUpdateListener {
            mBind.ivFireSmall.alpha = it.animatedValue as Float
        }

    }

    fun startAnim() {
        mBoomAnimator.start()
        mBoomAnimator2.start()
    }


    /**
     * Cancelling a running grow animator also fires its end callback, which starts the fade, so
     * the fade animators must be cancelled after the grow ones.
     */
    fun stopAnim() {
        mBoomAnimator.cancel()
        mBoomAnimator2.cancel()
        mBoomEndAnimator.cancel()
        mBoomEndAnimator2.cancel()
    }


}
