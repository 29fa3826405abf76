/*
 * Binds the fragment_m_video layout, whose only required child is a ViewPager2, to a final field
 * next to the ConstraintLayout root. inflate creates the tree and passes its root to bind, which
 * throws with the resource name if rv_video is absent.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yt.hjsk.R;

public final class FragmentMVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 rvVideo;

  private FragmentMVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 rvVideo) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; attachToParent then adds it to
    // parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_m_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_video;
      ViewPager2 rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      // Also requires the root element to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentMVideoBinding((ConstraintLayout) rootView, rvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
