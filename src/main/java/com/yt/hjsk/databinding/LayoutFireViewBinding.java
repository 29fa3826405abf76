/*
 * Gives typed, final access to the layout_fire_view views: two ImageViews and two androidx.legacy
 * Space views inside a ConstraintLayout root. bind is the only path to an instance, used both by
 * the inflate overloads and for an already inflated root, and it requires all four children. The
 * field names, including sapceSmall, follow the ids they are looked up by.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class LayoutFireViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFireBig;

  @NonNull
  public final ImageView ivFireSmall;

  @NonNull
  public final Space sapceSmall;

  @NonNull
  public final Space spaceBig;

  private LayoutFireViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFireBig,
      @NonNull ImageView ivFireSmall, @NonNull Space sapceSmall, @NonNull Space spaceBig) {
    this.rootView = rootView;
    this.ivFireBig = ivFireBig;
    this.ivFireSmall = ivFireSmall;
    this.sapceSmall = sapceSmall;
    this.spaceBig = spaceBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFireViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFireViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_fire_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFireViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Checked in order iv_fire_big, iv_fire_small, sapce_small, space_big; e.g. if only space_big
    // is missing, three lookups succeed and the exception names space_big.
    missingId: {
      id = R.id.iv_fire_big;
      ImageView ivFireBig = rootView.findViewById(id);
      if (ivFireBig == null) {
        break missingId;
      }

      id = R.id.iv_fire_small;
      ImageView ivFireSmall = rootView.findViewById(id);
      if (ivFireSmall == null) {
        break missingId;
      }

      id = R.id.sapce_small;
      Space sapceSmall = rootView.findViewById(id);
      if (sapceSmall == null) {
        break missingId;
      }

      id = R.id.space_big;
      Space spaceBig = rootView.findViewById(id);
      if (spaceBig == null) {
        break missingId;
      }

      // Reached only once all four lookups returned non-null views; the root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new LayoutFireViewBinding((ConstraintLayout) rootView, ivFireBig, ivFireSmall,
          sapceSmall, spaceBig);
    }
    // id names the failed lookup via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
