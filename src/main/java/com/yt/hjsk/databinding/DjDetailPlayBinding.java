/*
 * Wraps the dj_detail_play layout in an object whose final fields point at fourteen children found
 * by id, plus the root. inflate turns the layout into views and hands the root to bind. bind looks
 * up each child in a fixed order and stops at the first one it cannot find. The root is cast to
 * ConstraintLayout and stored twice: as the private rootView returned by getRoot and as the public
 * rlRoot. Since every field is final and set once in the private constructor, a binding always
 * refers to the one view tree it was built from.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.yt.hjsk.R;
import com.yt.hjsk.aext.weights.AppTitleView;
import com.yt.hjsk.aext.weights.DjSelectView;
import com.yt.hjsk.normalbus.weights.DefaultTextView;
import com.yt.hjsk.normalbus.weights.RewardAnimationView;

public final class DjDetailPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTitleView appTitle;

  @NonNull
  public final ConstraintLayout clJuji;

  @NonNull
  public final DjSelectView djSelectView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LottieAnimationView lottieRb;

  @NonNull
  public final RewardAnimationView rewardAnimatr;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final DefaultTextView tvDesc;

  @NonNull
  public final DefaultTextView tvDjName;

  @NonNull
  public final DefaultTextView tvInfo;

  @NonNull
  public final DefaultTextView tvTitle;

  @NonNull
  public final DefaultTextView tvXj;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, and it does so after every lookup has passed its null check, so no
   * argument is null when the fields are assigned.
   */
  private DjDetailPlayBinding(@NonNull ConstraintLayout rootView, @NonNull AppTitleView appTitle,
      @NonNull ConstraintLayout clJuji, @NonNull DjSelectView djSelectView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LottieAnimationView lottieRb, @NonNull RewardAnimationView rewardAnimatr,
      @NonNull ConstraintLayout rlRoot, @NonNull DefaultTextView tvDesc,
      @NonNull DefaultTextView tvDjName, @NonNull DefaultTextView tvInfo,
      @NonNull DefaultTextView tvTitle, @NonNull DefaultTextView tvXj, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.clJuji = clJuji;
    this.djSelectView = djSelectView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.lottieRb = lottieRb;
    this.rewardAnimatr = rewardAnimatr;
    this.rlRoot = rlRoot;
    this.tvDesc = tvDesc;
    this.tvDjName = tvDjName;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvXj = tvXj;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjDetailPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means layout_width and layout_height on the layout's root
    // element are not turned into LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjDetailPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point; attaching is a separate
    // step so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dj_detail_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjDetailPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block. For example, a layout
      // missing both app_title and tv_xj reports only app_title.
      id = R.id.app_title;
      // findViewById casts its result to the declared type, so a view with this id but of a
      // different class fails with a ClassCastException here instead of being reported as missing.
      AppTitleView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.cl_juji;
      ConstraintLayout clJuji = rootView.findViewById(id);
      if (clJuji == null) {
        break missingId;
      }

      id = R.id.dj_selectView;
      DjSelectView djSelectView = rootView.findViewById(id);
      if (djSelectView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lottie_rb;
      LottieAnimationView lottieRb = rootView.findViewById(id);
      if (lottieRb == null) {
        break missingId;
      }

      id = R.id.reward_animatr;
      RewardAnimationView rewardAnimatr = rootView.findViewById(id);
      if (rewardAnimatr == null) {
        break missingId;
      }

      // No lookup happens for this field, so id still holds R.id.reward_animatr; the only failure
      // possible at this step is the cast of a root that is not a ConstraintLayout.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      DefaultTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dj_name;
      DefaultTextView tvDjName = rootView.findViewById(id);
      if (tvDjName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      DefaultTextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xj;
      DefaultTextView tvXj = rootView.findViewById(id);
      if (tvXj == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Declared as a plain View, so whatever widget carries view_bottom is accepted without a
      // type mismatch.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same reference already stored in rlRoot, so both
      // fields end up equal.
      return new DjDetailPlayBinding((ConstraintLayout) rootView, appTitle, clJuji, djSelectView,
          flContainer, ivBack, ivShare, lottieRb, rewardAnimatr, rlRoot, tvDesc, tvDjName, tvInfo,
          tvTitle, tvXj, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever lookup failed last, and getResourceName turns it into a readable name for
    // the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
