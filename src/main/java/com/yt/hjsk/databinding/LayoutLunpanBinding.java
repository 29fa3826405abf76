/*
 * Binds layout_lunpan by looking up eight views by id and storing them beside the root
 * ConstraintLayout. Among them are a CircularProgressView, a nested ConstraintLayout, a
 * LottieAnimationView and a Space. inflate makes the tree and bind validates it, so a returned
 * binding always has every field set. Lookups run in a fixed order and stop at the first id not
 * found, which is turned into a NullPointerException naming that id.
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

public final class LayoutLunpanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView circularProgress;

  /**
   * Looked up by the id cl_parent, and held in a separate field from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivHand1;

  @NonNull
  public final LottieAnimationView lottieRedbag;

  /**
   * A Space draws nothing, so this reference is useful for its bounds and layout params rather
   * than any content.
   */
  @NonNull
  public final Space spaceHand;

  @NonNull
  public final TextView tvAnimation;

  @NonNull
  public final TextView tvLunNum;

  private LayoutLunpanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView circularProgress, @NonNull ConstraintLayout clParent,
      @NonNull ImageView imageView4, @NonNull ImageView ivHand1,
      @NonNull LottieAnimationView lottieRedbag, @NonNull Space spaceHand,
      @NonNull TextView tvAnimation, @NonNull TextView tvLunNum) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.clParent = clParent;
    this.imageView4 = imageView4;
    this.ivHand1 = ivHand1;
    this.lottieRedbag = lottieRedbag;
    this.spaceHand = spaceHand;
    this.tvAnimation = tvAnimation;
    this.tvLunNum = tvLunNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLunpanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLunpanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the explicit addView below needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lunpan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLunpanBinding bind(@NonNull View rootView) {
    // Records the id being searched so the code after the block knows which one failed.
    int id;
    // The order is circular_progress, cl_parent, imageView4, iv_hand_1, lottie_redbag, space_hand,
    // tv_animation, tv_lun_num. If lottie_redbag is absent, the first four are found, the last
    // three are skipped, and the exception names lottie_redbag.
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

      id = R.id.tv_lun_num;
      TextView tvLunNum = rootView.findViewById(id);
      if (tvLunNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, and the root must be a ConstraintLayout for
      // this cast.
      return new LayoutLunpanBinding((ConstraintLayout) rootView, circularProgress, clParent,
          imageView4, ivHand1, lottieRedbag, spaceHand, tvAnimation, tvLunNum);
    }
    // Only a break from the block gets here, and id then holds the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
