/*
 * Binds layout pop_withdraw_error: an ImageView, an androidx.legacy Space and two DefaultTextView
 * children of a ConstraintLayout root. inflate delegates to bind after inflating. bind looks up
 * the four children by id in order and either returns a binding holding all of them or throws
 * NullPointerException naming the first id not found.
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

public final class PopWithdrawErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHand;

  /**
   * Typed as androidx.legacy.widget.Space, which the view with id space_1 must be an instance of.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvContent;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private PopWithdrawErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHand,
      @NonNull Space space1, @NonNull DefaultTextView tvBtn, @NonNull DefaultTextView tvContent) {
    this.rootView = rootView;
    this.ivHand = ivHand;
    this.space1 = space1;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWithdrawErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWithdrawErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as this layout's own root view.
    View root = inflater.inflate(R.layout.pop_withdraw_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWithdrawErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_hand;
      ImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DefaultTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DefaultTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or a ClassCastException is thrown.
      return new PopWithdrawErrorBinding((ConstraintLayout) rootView, ivHand, space1, tvBtn,
          tvContent);
    }
    // If only tv_content is missing, id is R.id.tv_content here; a missing iv_hand stops the
    // search before space_1 is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
