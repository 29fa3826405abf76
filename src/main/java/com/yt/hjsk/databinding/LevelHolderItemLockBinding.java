/*
 * Binds the level_holder_item_lock layout, giving typed access to an ImageView under iv_lock and
 * two DefaultTextViews under tv_hint and tv_money below a ConstraintLayout root. Both inflate
 * overloads build the tree detached and go through bind. bind throws a NullPointerException naming
 * the first of those three ids it cannot find.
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

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class LevelHolderItemLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final DefaultTextView tvHint;

  @NonNull
  public final DefaultTextView tvMoney;

  private LevelHolderItemLockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLock,
      @NonNull DefaultTextView tvHint, @NonNull DefaultTextView tvMoney) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelHolderItemLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelHolderItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only sets the root's layout params; attachToParent is honoured by
    // the addView below.
    View root = inflater.inflate(R.layout.level_holder_item_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelHolderItemLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      // Reached only after iv_lock resolved; id now tracks tv_hint, so a failure here reports that
      // name.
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

      // The cast requires a ConstraintLayout root, or it throws ClassCastException; all three
      // children are non-null by this point.
      return new LevelHolderItemLockBinding((ConstraintLayout) rootView, ivLock, tvHint, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
