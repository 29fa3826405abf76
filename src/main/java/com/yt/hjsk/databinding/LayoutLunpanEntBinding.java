/*
 * Binds layout_lunpan_ent with the same eight ids and types that LayoutLunpanBinding uses, plus a
 * DefaultTextView under tv_guide_1. That gives nine child references next to the root
 * ConstraintLayout. inflate creates the tree and bind fills the fields. Lookups stop at the first
 * missing id and throw, so no binding exists with a field unset. The two classes are separate
 * types over separate layouts, so one cannot stand in for the other.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.base.view.CircularProgressView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class LayoutLunpanEntBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView circularProgress;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivHand1;

  @NonNull
  public final LottieAnimationView lottieRedbag;

  @NonNull
  public final Space spaceHand;

  @NonNull
  public final TextView tvAnimation;

  /**
   * The one field not present in LayoutLunpanBinding.
   */
  @NonNull
  public final DefaultTextView tvGuide1;

  @NonNull
  public final TextView tvLunNum;

  private LayoutLunpanEntBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView circularProgress, @NonNull ConstraintLayout clParent,
      @NonNull ImageView imageView4, @NonNull ImageView ivHand1,
      @NonNull LottieAnimationView lottieRedbag, @NonNull Space spaceHand,
      @NonNull TextView tvAnimation, @NonNull DefaultTextView tvGuide1,
      @NonNull TextView tvLunNum) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.clParent = clParent;
    this.imageView4 = imageView4;
    this.ivHand1 = ivHand1;
    this.lottieRedbag = lottieRedbag;
    this.spaceHand = spaceHand;
    this.tvAnimation = tvAnimation;
    this.tvGuide1 = tvGuide1;
    this.tvLunNum = tvLunNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLunpanEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLunpanEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent must be non-null when attachToParent is true because addView
    // is called on it below.
    View root = inflater.inflate(R.layout.layout_lunpan_ent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLunpanEntBinding bind(@NonNull View rootView) {
    // Tracks the id under search so the failure path can report it.
    int id;
    // Lookups follow field order: circular_progress, cl_parent, imageView4, iv_hand_1,
    // lottie_redbag, space_hand, tv_animation, tv_guide_1, tv_lun_num. For example, a layout
    // lacking only tv_guide_1 passes seven checks and breaks with id equal to tv_guide_1, so
    // tv_lun_num is never searched.
    missingId: {
      id = R.id.circular_progress;
      CircularProgressView circularProgress = rootView.findViewById(id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_hand_1;
      ImageView ivHand1 = rootView.findViewById(id);
      if (ivHand1 == null) {
        break missingId;
      }

      id = R.id.lottie_redbag;
      LottieAnimationView lottieRedbag = rootView.findViewById(id);
      if (lottieRedbag == null) {
        break missingId;
      }

      id = R.id.space_hand;
      Space spaceHand = rootView.findViewById(id);
      if (spaceHand == null) {
        break missingId;
      }

      id = R.id.tv_animation;
      TextView tvAnimation = rootView.findViewById(id);
      if (tvAnimation == null) {
        break missingId;
      }

      id = R.id.tv_guide_1;
      DefaultTextView tvGuide1 = rootView.findViewById(id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_lun_num;
      TextView tvLunNum = rootView.findViewById(id);
      if (tvLunNum == null) {
        break missingId;
      }

      // Only a complete set of nine views reaches this point, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutLunpanEntBinding((ConstraintLayout) rootView, circularProgress, clParent,
          imageView4, ivHand1, lottieRedbag, spaceHand, tvAnimation, tvGuide1, tvLunNum);
    }
    // getResourceName turns the numeric id back into its resource name for the message, and it
    // throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
