/*
 * Binds the pop_reward_task layout to typed fields: a FireAnimView, three image views and three
 * DefaultTextView fields under a ConstraintLayout root. The inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and then call bind. bind looks the seven
 * IDs up in a fixed order. It either returns a new holder or throws a NullPointerException naming
 * the first ID not found.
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
import com.yt.hjsk.aext.weights.FireAnimView;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopRewardTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FireAnimView, so the view under fire_work must be that class or a subclass, or
   * assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final FireAnimView fireWork;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivRb;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvHint;

  @NonNull
  public final DefaultTextView tvMoney;

  private PopRewardTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FireAnimView fireWork, @NonNull ImageView ivBackground, @NonNull ImageView ivRb,
      @NonNull ImageView ivTitle, @NonNull DefaultTextView tvBtn, @NonNull DefaultTextView tvHint,
      @NonNull DefaultTextView tvMoney) {
    this.rootView = rootView;
    this.fireWork = fireWork;
    this.ivBackground = ivBackground;
    this.ivRb = ivRb;
    this.ivTitle = ivTitle;
    this.tvBtn = tvBtn;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRewardTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on passing false here, because
    // bind expects the layout's own root.
    View root = inflater.inflate(R.layout.pop_reward_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRewardTaskBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any break skips the constructor and lands on the error
    // path, with id marking the lookup that failed.
    missingId: {
      id = R.id.fire_work;
      FireAnimView fireWork = rootView.findViewById(R.id.fire_work);
      if (fireWork == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(R.id.iv_background);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_rb;
      ImageView ivRb = rootView.findViewById(R.id.iv_rb);
      if (ivRb == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DefaultTextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DefaultTextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      return new PopRewardTaskBinding((ConstraintLayout) rootView, fireWork, ivBackground, ivRb,
          ivTitle, tvBtn, tvHint, tvMoney);
    }
    // When, say, tv_money is the only missing ID, id is R.id.tv_money. getResourceName then gives
    // its full name, a string ending in id/tv_money, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
