/*
 * Binds holder_m_video, a ConstraintLayout root holding an ImageView, ivPlay, and a SurfaceView,
 * surfaceView. inflate builds the tree and bind finds both by id, checking iv_play before
 * surface_view. If either is missing, bind throws, naming the first absent id.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class HolderMVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Only the view reference is stored here; having it does not mean the SurfaceView's drawing
   * surface exists yet.
   */
  @NonNull
  public final SurfaceView surfaceView;

  private HolderMVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.holder_m_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must also be a ConstraintLayout for this
      // cast.
      return new HolderMVideoBinding((ConstraintLayout) rootView, ivPlay, surfaceView);
    }
    // If both views are missing, only iv_play is reported, because its check breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
