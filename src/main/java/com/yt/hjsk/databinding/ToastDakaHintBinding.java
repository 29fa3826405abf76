/*
 * Wraps the toast_daka_hint layout: a DefaultTextView and a RadiusLinearLayout under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks both children
 * and then constructs the binding, or throws naming the first child it could not find.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.radius.RadiusLinearLayout;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class ToastDakaHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView dtContent;

  /**
   * Found by the same radiusLinearLayout id that ToastAwardSingleBinding uses. Lookups are scoped
   * to this tree, so the two never collide.
   */
  @NonNull
  public final RadiusLinearLayout radiusLinearLayout;

  private ToastDakaHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTextView dtContent, @NonNull RadiusLinearLayout radiusLinearLayout) {
    this.rootView = rootView;
    this.dtContent = dtContent;
    this.radiusLinearLayout = radiusLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastDakaHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastDakaHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The flag below controls the single attach.
    View root = inflater.inflate(R.layout.toast_daka_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastDakaHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup jumps past the return, leaving id set to the resource that was not found.
    missingId: {
      id = R.id.dt_content;
      DefaultTextView dtContent = rootView.findViewById(id);
      if (dtContent == null) {
        break missingId;
      }

      // Checked after dt_content, so when both are absent the exception names dt_content.
      id = R.id.radiusLinearLayout;
      RadiusLinearLayout radiusLinearLayout = rootView.findViewById(id);
      if (radiusLinearLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ToastDakaHintBinding((ConstraintLayout) rootView, dtContent, radiusLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name makes the failure message point at the exact layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
