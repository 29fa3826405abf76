/*
 * Binds the toast_video_reward_result layout, a ConstraintLayout root holding one ImageView and
 * three DefaultTextView children, to typed fields. Both inflate overloads build the view tree and
 * pass it to bind, which resolves each child by id and constructs the binding only if every one is
 * found.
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

public final class ToastVideoRewardResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRb;

  @NonNull
  public final DefaultTextView tvH1;

  @NonNull
  public final DefaultTextView tvH2;

  @NonNull
  public final DefaultTextView tvMoney;

  private ToastVideoRewardResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRb,
      @NonNull DefaultTextView tvH1, @NonNull DefaultTextView tvH2,
      @NonNull DefaultTextView tvMoney) {
    this.rootView = rootView;
    this.ivRb = ivRb;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastVideoRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastVideoRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching via addView afterwards keeps root
    // pointing at the inflated view, not the parent.
    View root = inflater.inflate(R.layout.toast_video_reward_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastVideoRewardResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves the failing id behind; a tree without tv_h2
    // exits with id equal to R.id.tv_h2.
    missingId: {
      id = R.id.iv_rb;
      ImageView ivRb = rootView.findViewById(id);
      if (ivRb == null) {
        break missingId;
      }

      id = R.id.tv_h1;
      DefaultTextView tvH1 = rootView.findViewById(id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tv_h2;
      DefaultTextView tvH2 = rootView.findViewById(id);
      if (tvH2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ToastVideoRewardResultBinding((ConstraintLayout) rootView, ivRb, tvH1, tvH2,
          tvMoney);
    }
    // getResourceName yields the package:id/name form, so for that case the message ends in
    // id/tv_h2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
