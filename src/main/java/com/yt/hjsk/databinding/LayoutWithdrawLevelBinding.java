/*
 * Binds the layout_withdraw_level layout: two Space views, two DefaultTextViews and one plain View
 * found under a ConstraintLayout root. bind checks space_1, space_2, tv_bias, tv_level and
 * view_line in that order. It creates the binding only when every lookup returns a view, and
 * otherwise throws with the name of the first missing id.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class LayoutWithdrawLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final DefaultTextView tvBias;

  @NonNull
  public final DefaultTextView tvLevel;

  /**
   * Typed as a plain View, so whatever widget carries view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private LayoutWithdrawLevelBinding(@NonNull ConstraintLayout rootView, @NonNull Space space1,
      @NonNull Space space2, @NonNull DefaultTextView tvBias, @NonNull DefaultTextView tvLevel,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.space1 = space1;
    this.space2 = space2;
    this.tvBias = tvBias;
    this.tvLevel = tvLevel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true, the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.layout_withdraw_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.space_1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      // Both Space ids have passed by here. If tv_bias is absent, id holds tv_bias and the Space
      // views found so far are discarded.
      id = R.id.tv_bias;
      DefaultTextView tvBias = rootView.findViewById(id);
      if (tvBias == null) {
        break missingId;
      }

      id = R.id.tv_level;
      DefaultTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast and construction run only after all five lookups succeed, so no partly filled
      // binding can exist.
      return new LayoutWithdrawLevelBinding((ConstraintLayout) rootView, space1, space2, tvBias,
          tvLevel, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
