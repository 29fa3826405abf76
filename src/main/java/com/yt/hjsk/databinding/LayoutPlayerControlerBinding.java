/*
 * Binds layout_player_controler, exposing its SeekBar bottom_seek_progress alongside the root
 * ConstraintLayout. With one child to find, bind checks it directly instead of using a labeled
 * block, and both inflate overloads end in bind.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class LayoutPlayerControlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar bottomSeekProgress;

  private LayoutPlayerControlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar bottomSeekProgress) {
    this.rootView = rootView;
    this.bottomSeekProgress = bottomSeekProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerControlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerControlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent triggers the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_player_controler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerControlerBinding bind(@NonNull View rootView) {
    // Searches the root and its descendants, and null means the layout lacks this id, reported by
    // resource name in a NullPointerException.
    SeekBar bottomSeekProgress = rootView.findViewById(R.id.bottom_seek_progress);
    if (bottomSeekProgress == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bottom_seek_progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or the cast throws.
    return new LayoutPlayerControlerBinding((ConstraintLayout) rootView, bottomSeekProgress);
  }
}
