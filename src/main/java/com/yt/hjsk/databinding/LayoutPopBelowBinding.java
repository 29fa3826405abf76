/*
 * Binds layout_pop_below, holding its ViewStub next to the root ConstraintLayout. inflate builds
 * the tree, and bind checks that view_stub exists before returning.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class LayoutPopBelowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * After ViewStub.inflate runs, the stub removes itself from its parent. This field then refers
   * to a detached view, and the inflated content has to be reached through the view that call
   * returns.
   */
  @NonNull
  public final ViewStub viewStub;

  private LayoutPopBelowBinding(@NonNull ConstraintLayout rootView, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopBelowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopBelowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_below, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopBelowBinding bind(@NonNull View rootView) {
    // A null result means the layout has no view_stub, so a NullPointerException naming it is
    // thrown instead of returning a binding.
    ViewStub viewStub = rootView.findViewById(R.id.view_stub);
    if (viewStub == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_stub);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutPopBelowBinding((ConstraintLayout) rootView, viewStub);
  }
}
