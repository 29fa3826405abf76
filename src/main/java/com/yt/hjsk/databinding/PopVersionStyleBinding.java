/*
 * Binds layout pop_version_style, exposing two ImageViews, a nested ConstraintLayout and a
 * DefaultTextView alongside the ConstraintLayout root. inflate inflates the layout and forwards
 * the root to bind. bind resolves the five children by id in the order close, constraintLayout,
 * iv_bottom, iv_top, title, and either constructs the binding or reports the first missing one.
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

public final class PopVersionStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * A ConstraintLayout child distinct from rootView; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final DefaultTextView title;

  /**
   * Private; callers get instances only through bind or inflate.
   */
  private PopVersionStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivBottom,
      @NonNull ImageView ivTop, @NonNull DefaultTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVersionStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVersionStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; it gains the view only through
    // addView below.
    View root = inflater.inflate(R.layout.pop_version_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVersionStyleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.title;
      DefaultTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Builds the binding only after all five lookups returned non-null.
      return new PopVersionStyleBinding((ConstraintLayout) rootView, close, constraintLayout,
          ivBottom, ivTop, title);
    }
    // If, say, iv_top is absent, id was last set to R.id.iv_top and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
