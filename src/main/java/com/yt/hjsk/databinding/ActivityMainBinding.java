/*
 * Holds typed references into the activity_main layout: the root ConstraintLayout, exposed both as
 * getRoot and as container, plus a LunPanView and a nav host container. Both inflate overloads
 * funnel into bind. bind finds each child by id in a fixed order and either builds the holder or
 * throws, naming the first id it could not find.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.aext.weights.LunPanView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LunPanView lunPanView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LunPanView lunPanView, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.container = container;
    this.lunPanView = lunPanView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it, and attach is forced off. The
    // manual addView below means attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the container field with no lookup, so container and getRoot() are the
      // same object. This cast fails with ClassCastException if the layout's root type changes.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // lun_pan_view is checked before nav_host_fragment, so when both are absent the error names
      // lun_pan_view only.
      id = R.id.lun_pan_view;
      LunPanView lunPanView = rootView.findViewById(id);
      if (lunPanView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, lunPanView,
          navHostFragment);
    }
    // Only reached via break. id then holds the failing lookup's id, which getResourceName turns
    // into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
