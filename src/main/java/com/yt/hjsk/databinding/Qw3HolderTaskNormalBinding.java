/*
 * Binds the qw3_holder_task_normal layout to five typed child references: a progress bar and four
 * DefaultTextViews. inflate creates the tree and hands it to bind, which finds each id in order
 * and throws on the first one absent. Any instance therefore holds only non-null views, and its
 * root is the ConstraintLayout given to bind.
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

public final class Qw3HolderTaskNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar shapeProgress;

  @NonNull
  public final DefaultTextView tvNumRedbag;

  @NonNull
  public final DefaultTextView tvProgress;

  @NonNull
  public final DefaultTextView tvStateBtn;

  @NonNull
  public final DefaultTextView tvTitl;

  /**
   * Private, so construction always passes through the null checks in bind.
   */
  private Qw3HolderTaskNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar shapeProgress, @NonNull DefaultTextView tvNumRedbag,
      @NonNull DefaultTextView tvProgress, @NonNull DefaultTextView tvStateBtn,
      @NonNull DefaultTextView tvTitl) {
    this.rootView = rootView;
    this.shapeProgress = shapeProgress;
    this.tvNumRedbag = tvNumRedbag;
    this.tvProgress = tvProgress;
    this.tvStateBtn = tvStateBtn;
    this.tvTitl = tvTitl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qw3HolderTaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qw3HolderTaskNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the layout root itself, which bind needs in order to
    // cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.qw3_holder_task_normal, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qw3HolderTaskNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups fixes which id the error names; if shape_progress is missing, no later
    // id is checked at all.
    missingId: {
      id = R.id.shape_progress;
      ProgressBar shapeProgress = rootView.findViewById(id);
      if (shapeProgress == null) {
        break missingId;
      }

      id = R.id.tv_num_redbag;
      DefaultTextView tvNumRedbag = rootView.findViewById(id);
      if (tvNumRedbag == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      DefaultTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_state_btn;
      DefaultTextView tvStateBtn = rootView.findViewById(id);
      if (tvStateBtn == null) {
        break missingId;
      }

      id = R.id.tv_titl;
      DefaultTextView tvTitl = rootView.findViewById(id);
      if (tvTitl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new Qw3HolderTaskNormalBinding((ConstraintLayout) rootView, shapeProgress, tvNumRedbag,
          tvProgress, tvStateBtn, tvTitl);
    }
    // getResourceName gives the id in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
