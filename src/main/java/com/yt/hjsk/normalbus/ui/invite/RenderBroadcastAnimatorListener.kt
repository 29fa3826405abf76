/*
 * Each time the animation it is attached to ends, it removes the first queued vmCarousel item and
 * renders it, doing nothing once the queue is empty.
 */
package com.yt.hjsk.normalbus.ui.invite

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.android.base.utils.Arr

internal class RenderBroadcastAnimatorListener(
    private val fragment: InviteFragment,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (Arr.any(fragment.vmCarousel)) {
            val model = fragment.vmCarousel.removeAt(0)
            fragment.renderBroadcast(model)
        }
    }
}
