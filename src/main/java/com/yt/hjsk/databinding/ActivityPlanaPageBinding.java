/*
 * Wraps the activity_plana_page layout in a typed holder with one child, the nav_plan_fragment
 * container, next to the ConstraintLayout root. inflate creates the tree and hands it to bind.
 * bind either returns the holder or throws naming the missing id, so a returned holder always has
 * both fields set.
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

public final class ActivityPlanaPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navPlanFragment;

  private ActivityPlanaPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navPlanFragment) {
    this.rootView = rootView;
    this.navPlanFragment = navPlanFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater only borrows the parent's layout params. Adding happens
    // by hand, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_plana_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanaPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Storing the id before the lookup lets the error path below report exactly which view was
      // absent.
      id = R.id.nav_plan_fragment;
      FragmentContainerView navPlanFragment = rootView.findViewById(id);
      if (navPlanFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another root class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityPlanaPageBinding((ConstraintLayout) rootView, navPlanFragment);
    }
    // Only reached through the break above. getResourceName turns the id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
