/*
 * Holds the views of the toast_red_gold_reward layout: a RelativeLayout root containing a
 * ConstraintLayout, two images and two count labels. inflate creates the tree and hands its root
 * to bind. bind resolves each child in field order and throws on the first missing one. Otherwise
 * the private constructor stores all six references, each set once.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class ToastRedGoldRewardBinding implements ViewBinding {
  /**
   * The top view is a RelativeLayout. clRoot is a separate ConstraintLayout found inside it, not
   * the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final DefaultTextView tvGoldNum;

  @NonNull
  public final DefaultTextView tvRedbagNum;

  private ToastRedGoldRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView goldIcon, @NonNull ImageView ivRed,
      @NonNull DefaultTextView tvGoldNum, @NonNull DefaultTextView tvRedbagNum) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.goldIcon = goldIcon;
    this.ivRed = ivRed;
    this.tvGoldNum = tvGoldNum;
    this.tvRedbagNum = tvRedbagNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastRedGoldRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastRedGoldRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes the parent only for layout params. Attaching, if requested, happens
    // through addView below.
    View root = inflater.inflate(R.layout.toast_red_gold_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastRedGoldRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A missing view breaks out of the block with id still naming it, so the return never runs.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      // Order decides the report. If gold_icon and tv_redbag_num are both missing, the message
      // names gold_icon, the earlier check.
      id = R.id.gold_icon;
      ImageView goldIcon = rootView.findViewById(id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      DefaultTextView tvGoldNum = rootView.findViewById(id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_redbag_num;
      DefaultTextView tvRedbagNum = rootView.findViewById(id);
      if (tvRedbagNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, not the inner ConstraintLayout
      // found as clRoot.
      return new ToastRedGoldRewardBinding((RelativeLayout) rootView, clRoot, goldIcon, ivRed,
          tvGoldNum, tvRedbagNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into its readable name for the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
