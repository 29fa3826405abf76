/*
 * Holds the views of the toast_award_single layout: two images, a Lottie animation view, a
 * RadiusLinearLayout and a number label. inflate creates the tree, and bind resolves the five
 * children before the private constructor stores them with the ConstraintLayout root. A missing
 * child makes bind throw, so a returned binding always has all of them.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.base.view.radius.RadiusLinearLayout;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class ToastAwardSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  /**
   * The binding only holds this view. Loading, starting or stopping the animation is left to the
   * code using it.
   */
  @NonNull
  public final LottieAnimationView lottieAward;

  @NonNull
  public final RadiusLinearLayout radiusLinearLayout;

  /**
   * Held as an ImageView, so text calls are not available through this field.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final DefaultTextView tvNum;

  private ToastAwardSingleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull LottieAnimationView lottieAward, @NonNull RadiusLinearLayout radiusLinearLayout,
      @NonNull ImageView title, @NonNull DefaultTextView tvNum) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.lottieAward = lottieAward;
    this.radiusLinearLayout = radiusLinearLayout;
    this.title = title;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastAwardSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAwardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The flag below decides whether
    // addView attaches it, so it is added at most once.
    View root = inflater.inflate(R.layout.toast_award_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAwardSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups follow field order. If lottie_award and tv_num are both absent, lottie_award is
    // reported.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lottie_award;
      LottieAnimationView lottieAward = rootView.findViewById(id);
      if (lottieAward == null) {
        break missingId;
      }

      // The radiusLinearLayout id is also used by ToastDakaHintBinding. findViewById looks only
      // under this rootView, so the two trees never mix.
      id = R.id.radiusLinearLayout;
      RadiusLinearLayout radiusLinearLayout = rootView.findViewById(id);
      if (radiusLinearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DefaultTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ToastAwardSingleBinding((ConstraintLayout) rootView, ivTop, lottieAward,
          radiusLinearLayout, title, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing id in readable form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
