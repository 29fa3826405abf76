/*
 * Gives typed, non-null access to six child views of the level_holder_item_normal layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the tree and pass it to bind, which
 * finds each child by ID and builds the instance through the private constructor. bind also works
 * on a tree inflated elsewhere. The fields are final, so a binding stays tied to the one tree it
 * was built from.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class LevelHolderItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView ivBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final DefaultTextView tvCurLevel;

  @NonNull
  public final DefaultTextView tvHint;

  @NonNull
  public final DefaultTextView tvMoney;

  @NonNull
  public final DefaultTextView tvProgressPercent;

  private LevelHolderItemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTextView ivBtn, @NonNull ProgressBar progress,
      @NonNull DefaultTextView tvCurLevel, @NonNull DefaultTextView tvHint,
      @NonNull DefaultTextView tvMoney, @NonNull DefaultTextView tvProgressPercent) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.progress = progress;
    this.tvCurLevel = tvCurLevel;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvProgressPercent = tvProgressPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelHolderItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelHolderItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent, if any, only supplies layout
    // params. addView below attaches the root on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.level_holder_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelHolderItemNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first child that is
    // absent. Children are checked in alphabetical order of ID name.
    missingId: {
      id = R.id.iv_btn;
      // A view with this ID but another type fails with ClassCastException at this assignment, not
      // with a break.
      DefaultTextView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_cur_level;
      DefaultTextView tvCurLevel = rootView.findViewById(id);
      if (tvCurLevel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DefaultTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      DefaultTextView tvProgressPercent = rootView.findViewById(id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LevelHolderItemNormalBinding((ConstraintLayout) rootView, ivBtn, progress,
          tvCurLevel, tvHint, tvMoney, tvProgressPercent);
    }
    // The integer ID is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
