package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

/**
 * Typed view references for R.layout.pop_box_reward. All twelve child views are required and
 * non-null once bind returns.
 */
public final class PopBoxRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivZg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final Space space1;

  /**
   * Fully qualified because the simple name Space means android.widget.Space in this file. Here
   * space1 and spaceI are the framework class and spaceBtn is the legacy one. Each must match its
   * tag in the layout, or binding fails with ClassCastException.
   */
  @NonNull
  public final androidx.legacy.widget.Space spaceBtn;

  @NonNull
  public final Space spaceI;

  @NonNull
  public final DefaultTextView tvMoney;

  @NonNull
  public final DefaultTextView tvSs;

  private PopBoxRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivClose, @NonNull ImageView ivContent,
      @NonNull ImageView ivGold, @NonNull ImageView ivIcon, @NonNull ImageView ivZg,
      @NonNull LinearLayout llBtn, @NonNull Space space1,
      @NonNull androidx.legacy.widget.Space spaceBtn,
      @NonNull Space spaceI, @NonNull DefaultTextView tvMoney, @NonNull DefaultTextView tvSs) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivGold = ivGold;
    this.ivIcon = ivIcon;
    this.ivZg = ivZg;
    this.llBtn = llBtn;
    this.space1 = space1;
    this.spaceBtn = spaceBtn;
    this.spaceI = spaceI;
    this.tvMoney = tvMoney;
    this.tvSs = tvSs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout resource and binds the views declared in it.
   *
   * This is a convenience method which is equivalent to calling:
   *
   * <pre>PopBoxRewardBinding.inflate(inflater, null, false)</pre>
   *
   * @param inflater used to inflate the layout
   * @return an instance of the layout
   */
  @NonNull
  public static PopBoxRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and binds the views declared in it.
   *
   * @param inflater used to inflate the layout
   * @param parent view group whose layout params are used, and that the view is added to
   *     when attaching
   * @param attachToParent whether to add the inflated view to the parent
   * @return an instance of the layout
   */
  @NonNull
  public static PopBoxRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view. Parent, if given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.pop_box_reward, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up anywhere under rootView. A missing ID throws, and a wrong view type throws
   * ClassCastException at assignment.
   */
  @NonNull
  public static PopBoxRewardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_zg;
      ImageView ivZg = rootView.findViewById(id);
      if (ivZg == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_btn;
      // Must stay the legacy type. Switching it to android.widget.Space without changing the
      // layout breaks this assignment at runtime.
      androidx.legacy.widget.Space spaceBtn = rootView.findViewById(id);
      if (spaceBtn == null) {
        break missingId;
      }

      id = R.id.space_i;
      Space spaceI = rootView.findViewById(id);
      if (spaceI == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      DefaultTextView tvSs = rootView.findViewById(id);
      if (tvSs == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new PopBoxRewardBinding((ConstraintLayout) rootView, clParent, ivClose, ivContent,
          ivGold, ivIcon, ivZg, llBtn, space1, spaceBtn, spaceI, tvMoney, tvSs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
