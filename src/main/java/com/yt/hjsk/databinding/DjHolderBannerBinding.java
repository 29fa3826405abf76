/*
 * Binds the dj_holder_banner layout, whose one required child is a Banner under the banner id.
 * inflate builds the tree from the layout and passes the root to bind, which looks up the banner
 * and wraps it with the root cast to ConstraintLayout.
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

public final class DjHolderBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  private DjHolderBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjHolderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjHolderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps bind's argument as the layout's own root; the parent is added to by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.dj_holder_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjHolderBannerBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block: the failure branch throws directly.
    int id = R.id.banner;
    Banner banner = rootView.findViewById(id);
    if (banner == null) {
      id = R.id.banner;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast to pass.
    return new DjHolderBannerBinding((ConstraintLayout) rootView, banner);
  }
}
