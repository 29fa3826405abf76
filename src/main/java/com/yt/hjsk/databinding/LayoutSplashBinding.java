/*
 * Binds the layout_splash layout: an ImageView, a FrameLayout container and a skip TextView looked
 * up under the ConstraintLayout root. The root itself is exposed a second time as a public field.
 * Both inflate overloads pass through bind, which throws with the resource name of the first
 * absent id.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class LayoutSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout layoutSplashContainer;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout layoutSplashRoot;

  @NonNull
  public final TextView skipView;

  private LayoutSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull FrameLayout layoutSplashContainer, @NonNull ConstraintLayout layoutSplashRoot,
      @NonNull TextView skipView) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutSplashContainer = layoutSplashContainer;
    this.layoutSplashRoot = layoutSplashRoot;
    this.skipView = skipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; attaching, if asked for, happens through addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_splash_container;
      FrameLayout layoutSplashContainer = rootView.findViewById(id);
      if (layoutSplashContainer == null) {
        break missingId;
      }

      // No lookup is made for the root, so id is not reassigned and still holds
      // layout_splash_container; the root can never be the missing id reported below.
      ConstraintLayout layoutSplashRoot = (ConstraintLayout) rootView;

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      // The root is cast again for this parameter; a non-ConstraintLayout root would already have
      // thrown ClassCastException at the cast above.
      return new LayoutSplashBinding((ConstraintLayout) rootView, ivLogo, layoutSplashContainer,
          layoutSplashRoot, skipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
