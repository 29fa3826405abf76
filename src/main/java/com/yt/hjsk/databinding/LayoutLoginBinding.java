/*
 * Binds layout_login by fetching four ImageViews by id and holding them with the root
 * ConstraintLayout. inflate creates the tree without attaching it and passes the root to bind.
 * bind checks every id in a fixed order and either builds the binding or throws on the first one
 * absent.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo2;

  private LayoutLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView ivBottom, @NonNull ImageView logo, @NonNull ImageView logo2) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.ivBottom = ivBottom;
    this.logo = logo;
    this.logo2 = logo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, shapes the root's layout params. Attaching is done by hand just below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // Keeps the most recently tried id so the error after the block can name it.
    int id;
    // Lookup order is imageView3, iv_bottom, logo, logo_2. If logo is missing, imageView3 and
    // iv_bottom were already found, logo_2 is never searched, and the message names logo.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_2;
      ImageView logo2 = rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new LayoutLoginBinding((ConstraintLayout) rootView, imageView3, ivBottom, logo, logo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
