/*
 * Wraps the layout_item_player view tree so callers get its root FrameLayout and its DjControlView
 * without repeated lookups. Both inflate overloads end in bind, which does the single findViewById
 * and builds the immutable holder.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.aext.ui.videoplayer.controller.DjControlView;

public final class LayoutItemPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DjControlView djControlView;

  private LayoutItemPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull DjControlView djControlView) {
    this.rootView = rootView;
    // container is the same object as rootView, because bind passes the root view for both.
    this.container = container;
    this.djControlView = djControlView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent, when given, only supplies
    // layout params. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPlayerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    DjControlView djControlView = rootView.findViewById(R.id.dj_control_view);
    if (djControlView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dj_control_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutItemPlayerBinding((FrameLayout) rootView, container, djControlView);
  }
}
