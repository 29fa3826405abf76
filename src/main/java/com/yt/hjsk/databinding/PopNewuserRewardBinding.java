/*
 * Gives typed access to the ten required child views of the pop_newuser_reward layout: a nested
 * ConstraintLayout, two image views, two spacers and five DefaultTextView fields. The inflate
 * overloads create the tree and pass its root to bind. bind checks the IDs in declaration order
 * and constructs the holder only if every lookup succeeds. Every field is final and assigned once,
 * so each keeps referring to the view found at bind time.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopNewuserRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivLight;

  /**
   * Typed with the androidx.legacy.widget Space class, unlike spaceLight, which uses
   * android.widget.Space. The view behind each ID must match its own field's type.
   */
  @NonNull
  public final Space sopaceHand;

  @NonNull
  public final android.widget.Space spaceLight;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvGoldNum;

  @NonNull
  public final DefaultTextView tvHint;

  @NonNull
  public final DefaultTextView tvNum;

  @NonNull
  public final DefaultTextView tvTitle;

  private PopNewuserRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivHand, @NonNull ImageView ivLight,
      @NonNull Space sopaceHand, @NonNull android.widget.Space spaceLight,
      @NonNull DefaultTextView tvBtn, @NonNull DefaultTextView tvGoldNum,
      @NonNull DefaultTextView tvHint, @NonNull DefaultTextView tvNum,
      @NonNull DefaultTextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivHand = ivHand;
    this.ivLight = ivLight;
    this.sopaceHand = sopaceHand;
    this.spaceLight = spaceLight;
    this.tvBtn = tvBtn;
    this.tvGoldNum = tvGoldNum;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewuserRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewuserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.pop_newuser_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewuserRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If several IDs are absent, only the
    // earliest one is named in the exception, such as cl_parent before iv_hand.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(R.id.cl_parent);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = rootView.findViewById(R.id.iv_hand);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(R.id.iv_light);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.sopace_hand;
      // findViewById returns the generic type inferred from the variable. A view of another class
      // under sopace_hand therefore fails with a ClassCastException here, rather than being
      // reported as missing.
      Space sopaceHand = rootView.findViewById(R.id.sopace_hand);
      if (sopaceHand == null) {
        break missingId;
      }

      id = R.id.space_light;
      android.widget.Space spaceLight = rootView.findViewById(R.id.space_light);
      if (spaceLight == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DefaultTextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      DefaultTextView tvGoldNum = rootView.findViewById(R.id.tv_gold_num);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DefaultTextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DefaultTextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is of another type
      // throws ClassCastException even when every child is found.
      return new PopNewuserRewardBinding((ConstraintLayout) rootView, clParent, ivHand, ivLight,
          sopaceHand, spaceLight, tvBtn, tvGoldNum, tvHint, tvNum, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name. The message then reads,
    // for example, Missing required view with ID: followed by a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
