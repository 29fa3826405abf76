/*
 * Gives typed, final references to the five children of the layout_invite_item layout: an
 * ImageView, a RadiusImageView and three DefaultTextView views under a ConstraintLayout root.
 * Whether inflated through the overloads or bound from an existing root, an instance comes only
 * from bind, which requires every child. Each field is filled from the id it mirrors, such as
 * riImg1 from ri_img_1.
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

import com.android.base.view.RadiusImageView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class LayoutInviteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBg;

  @NonNull
  public final DefaultTextView ivBtn;

  @NonNull
  public final RadiusImageView riImg1;

  @NonNull
  public final DefaultTextView tvMoney;

  @NonNull
  public final DefaultTextView tvTitle;

  private LayoutInviteItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBg,
      @NonNull DefaultTextView ivBtn, @NonNull RadiusImageView riImg1,
      @NonNull DefaultTextView tvMoney, @NonNull DefaultTextView tvTitle) {
    this.rootView = rootView;
    this.icBg = icBg;
    this.ivBtn = ivBtn;
    this.riImg1 = riImg1;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; the parent, if any, supplies
    // layout params, and addView below attaches it.
    View root = inflater.inflate(R.layout.layout_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run ic_bg, iv_btn, ri_img_1, tv_money, tv_title; e.g. if tv_money and tv_title are
    // both absent, the first three succeed and the error names tv_money.
    missingId: {
      id = R.id.ic_bg;
      ImageView icBg = rootView.findViewById(id);
      if (icBg == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      DefaultTextView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ri_img_1;
      RadiusImageView riImg1 = rootView.findViewById(id);
      if (riImg1 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new LayoutInviteItemBinding((ConstraintLayout) rootView, icBg, ivBtn, riImg1, tvMoney,
          tvTitle);
    }
    // id holds the first failed lookup; getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
