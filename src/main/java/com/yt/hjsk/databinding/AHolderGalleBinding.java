/*
 * Gives typed access to the Banner view, stored as galle, in the a_holder_galle layout. Either
 * inflate overload builds the tree, and bind either wraps it or throws a NullPointerException
 * naming galle.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.yt.hjsk.R;

public final class AHolderGalleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner galle;

  private AHolderGalleBinding(@NonNull ConstraintLayout rootView, @NonNull Banner galle) {
    this.rootView = rootView;
    this.galle = galle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AHolderGalleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHolderGalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_holder_galle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHolderGalleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      id = R.id.galle;
      // The element under galle must be a com.youth.banner Banner or a subclass for this
      // assignment to pass.
      Banner galle = rootView.findViewById(id);
      if (galle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new AHolderGalleBinding((ConstraintLayout) rootView, galle);
    }
    // Only one id is checked, so the message here always names galle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
