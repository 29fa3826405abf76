/*
 * Groups view animations, built on ObjectAnimator or AnimatorSet, that start at once and do
 * nothing for a null view. Some return their Animator so the caller can keep it and later stop it
 * through clearAnimator, which matters most for the ones that repeat forever. Others run once and
 * are not returned. rotationCardY and jumUp report progress through Call.back(). Translation
 * distances are raw pixel values, except where they come from Ui.dip2px.
 */
package com.yt.hjsk.normalbus.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import com.android.base.helper.Ui
import com.android.base.utils.Call
import android.animation.AnimatorSet

object AnimateUtil {
    /**
     * Accepts nulls, so a caller can pass fields that were never set; only non-null animators are
     * cancelled.
     */
    fun clearAnimator(vararg animators: Animator?) {
        animators.forEach {
            it?.cancel()
        }
    }

    fun viewAward(view: View?): Animator? {
        if (view == null) return null
        val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.05f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.05f, 1f)
        )


        // One pulse of 1 to 1.05 and back, so the peak comes at about 300 ms.
        animator.duration = 600
        animator.interpolator = LinearInterpolator()
        animator.start()
        return animator
    }

    fun huxiLogin(view: View?): Animator? {
        if (view == null) return null
        val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.05f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.05f, 1f)
        )
        animator.duration = 1300
        animator.interpolator = LinearInterpolator()
        animator.repeatMode = ValueAnimator.RESTART
        // Because the keyframes end back at 1, each restart continues without a visible jump; the
        // loop never ends by itself, so the returned animator must be cancelled.
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        return animator
    }

    fun screenGoldIn(view: View?) {
        if (view == null) return
        val animator = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 0.2f)
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 0.2f)
        val animatorSet = AnimatorSet()
        // The set's duration and interpolator override those of both children, so X and Y shrink
        // from 1.1 to 0.2 together over 600 ms.
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 600
        animatorSet.play(animator).with(animatorY)
        animatorSet.start()
    }

    fun goldOverlayLight(view: View?): Animator? {
        if (view == null) return null
        // With a single value the start is read from the view's current rotation; at linear speed
        // and 5000 ms per turn this is 72 degrees per second, repeated forever.
        val animatorRotation = ObjectAnimator.ofFloat(view, "rotation", 360f)
        animatorRotation.interpolator = LinearInterpolator()
        animatorRotation.repeatCount = ValueAnimator.INFINITE
        animatorRotation.duration = 5000
        animatorRotation.start()
        return animatorRotation
    }

    fun screenGoldInTranslate(view: View?) {
        if (view == null) return
        // Moves the view up by 200 pixels, from 0 to -200, over 600 ms.
        var animatorTranslate = ObjectAnimator.ofFloat(view, "translationY", 0f, -200f)
        val animatorTranslateSet = AnimatorSet()
        animatorTranslateSet.interpolator = LinearInterpolator()
        animatorTranslateSet.duration = 600
        animatorTranslateSet.play(animatorTranslate)
        animatorTranslateSet.start()
    }

    fun screenGoldOut(view: View?) {
        if (view == null) return
        // Reverses screenGoldIn, growing from 0.2 to 1.1, but decelerates so it settles gently at
        // full size.
        val animator = ObjectAnimator.ofFloat(view, "scaleX", 0.2f, 1.1f)
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.2f, 1.1f)
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.duration = 600
        animatorSet.play(animator).with(animatorY)
        animatorSet.start()
    }

    fun screenRedbagOut(view: View?): Animator? {
        if (view == null) return null
        // Lifts the view by the distance that Ui.dip2px(20) gives, then leaves it there, because
        // the animator has no reverse or repeat.
        val animatornRedbag = ObjectAnimator.ofFloat(view, "translationY", 0f,
            -Ui.dip2px(20).toFloat()
        )
        animatornRedbag.duration = 380
        animatornRedbag.interpolator = LinearInterpolator()
        animatornRedbag.start()
        return animatornRedbag
    }

    fun screenRedbagIn(view: View?) {
        if (view == null) return
        val animatornRedbag =
            ObjectAnimator.ofFloat(view, "translationY", 200f, 0f)
        animatornRedbag.duration = 380
        animatornRedbag.interpolator = LinearInterpolator()
        animatornRedbag.start()
    }


    fun screenAddGold(view: View?) {
        if (view == null) return
        val animator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.6f)
        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.6f)
        val animatorTranslate = ObjectAnimator.ofFloat(view, "translationY", 0f, -125f)
        val animatorSet = AnimatorSet()
        // With OvershootInterpolator the scale briefly passes 1.6 before it settles, while the
        // view also rises 125 pixels.
        animatorSet.interpolator = OvershootInterpolator()
        animatorSet.duration = 500
        animatorSet.play(animator).with(animatorY).with(animatorTranslate)
        animatorSet.start()
    }

    /**
     * 翻转 select
     */
    fun rotationCardY(view: View?, call: Call) {
        if (view == null) return
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("rotationY", 0f, 180f)
        )

        animator.duration = 500
        animator.start()
        // call.back() runs only after the 180-degree flip ends, so the caller can swap the card
        // face at that moment.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                call.back()
            }
        })
    }

    /**
     * 跳起
     */
    fun jumUp(view: View?, delay: Long, call: Call) {
        if (view == null) return
        // A local flag captured by the listener makes sure the callback fires only once per call.
        var switch = true
        // Goes up 100 pixels and back, with the top reached at about 500 ms of the 1000 ms run,
        // after any startDelay.
        val animatorTranslate = ObjectAnimator.ofFloat(view, "translationY", 0f, -100f, 0f)
        animatorTranslate.duration = 1000
        animatorTranslate.interpolator = AccelerateDecelerateInterpolator()
        animatorTranslate.startDelay = delay
        animatorTranslate.start()

        // Fires the callback once, shortly after the jump starts
        animatorTranslate.addUpdateListener { animation ->
            val playTime = animation.currentPlayTime
            // The first frame past 190 ms of play time triggers call.back(); later frames see
            // switch as false and skip it.
            if (switch && playTime > 190) {
                call.back()
                switch = false
            }
        }
    }

    /**
     *  呼吸按钮
     */
    fun huxiBtn(view: View?): Animator? {
        if (view == null) return null
        val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.15f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.15f, 1f)
        )
        animator.duration = 1300
        animator.interpolator = LinearInterpolator()
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        return animator
    }

    /**
     *  倍数累计向上消失
     */
    fun upAnimation(view: View?): Animator? {
        if (view == null) return null
        // The view is shown before the rise so it can be seen even if it was hidden after an
        // earlier run.
        Ui.show(view)
        val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("translationY", 0f, -Ui.dip2px(18).toFloat()),
            PropertyValuesHolder.ofFloat("alpha", 1f, 0.1f)
        )
        animator.duration = 700
        animator.interpolator = LinearInterpolator()
        animator.start()
        // Cancelling through clearAnimator also delivers onAnimationEnd, so the view is hidden in
        // that case too.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                Ui.hide(view)
            }
        })
        return animator
    }

    /**
     * 转盘 up num
     */
    fun lunpanUpNum(view: View?): Animator? {
        if (view == null) return null
        // A slow 3000 ms linear rise by the distance from Ui.dip2px(40), and the view stays at the
        // final offset.
        val animator = ObjectAnimator.ofFloat(view, "translationY",
            0f, -Ui.dip2px(40).toFloat()
        )
        animator.duration = 3000
        animator.interpolator = LinearInterpolator()
        animator.start()
        return animator
    }

}
