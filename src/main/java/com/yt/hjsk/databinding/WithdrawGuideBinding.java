/*
 * Binds the withdraw_guide layout, a ConstraintLayout root holding two ImageViews, a Space and a
 * DefaultTextView, to typed fields. inflate creates the view tree and passes it to bind, which
 * resolves the four children by id in a fixed order and throws on the first one missing.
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

public final class WithdrawGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideAmount;

  @NonNull
  public final ImageView ivHand;

  /**
   * Required like the other fields, so bind fails if space_1 is absent even though it is only a
   * Space.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final DefaultTextView tvHint;

  private WithdrawGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideAmount, @NonNull ImageView ivHand, @NonNull Space space1,
      @NonNull DefaultTextView tvHint) {
    this.rootView = rootView;
    this.ivGuideAmount = ivGuideAmount;
    this.ivHand = ivHand;
    this.space1 = space1;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView call, so the
    // returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.withdraw_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A tree that has iv_guide_amount and iv_hand but not space_1 breaks at the third check with
    // id equal to R.id.space_1; tv_hint is then never looked up.
    missingId: {
      id = R.id.iv_guide_amount;
      ImageView ivGuideAmount = rootView.findViewById(id);
      if (ivGuideAmount == null) {
        break missingId;
      }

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

      id = R.id.tv_hint;
      DefaultTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so the binding works only when the layout's
      // top element is a ConstraintLayout.
      return new WithdrawGuideBinding((ConstraintLayout) rootView, ivGuideAmount, ivHand, space1,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
