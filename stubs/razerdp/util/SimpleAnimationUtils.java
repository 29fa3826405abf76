package razerdp.util;

import android.view.animation.Animation;

/** Stand-in for the animation helpers of the BasePopup library (not served): the empty listener adapter. */
public class SimpleAnimationUtils {

    /** An Animation.AnimationListener whose methods do nothing, so callers override only those they need. */
    public static class AnimationListenerAdapter implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
