/*
 * Binds the dj_holder_ad_img layout. Its included ad container is bound through the nested
 * AdContainerLightBinding, and rl_img_ad is a RelativeLayout. bind resolves the include first,
 * wraps its root, then checks the RelativeLayout before building the outer binding. The nested
 * binding is stored as a field, so callers reach the ad container's views through includeImgAd
 * instead of looking them up again.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class DjHolderAdImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdContainerLightBinding includeImgAd;

  @NonNull
  public final RelativeLayout rlImgAd;

  private DjHolderAdImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdContainerLightBinding includeImgAd, @NonNull RelativeLayout rlImgAd) {
    this.rootView = rootView;
    this.includeImgAd = includeImgAd;
    this.rlImgAd = rlImgAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjHolderAdImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjHolderAdImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dj_holder_ad_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjHolderAdImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_img_ad;
      // Typed as View because the found view is only handed on to the nested bind, not used
      // directly.
      View includeImgAd = rootView.findViewById(id);
      if (includeImgAd == null) {
        break missingId;
      }
      // Runs before rl_img_ad is checked, so whatever this call does with the included views
      // happens even when the later lookup fails.
      AdContainerLightBinding binding_includeImgAd = AdContainerLightBinding.bind(includeImgAd);

      id = R.id.rl_img_ad;
      RelativeLayout rlImgAd = rootView.findViewById(id);
      if (rlImgAd == null) {
        break missingId;
      }

      // Reached only after both lookups succeed and the root casts to ConstraintLayout.
      return new DjHolderAdImgBinding((ConstraintLayout) rootView, binding_includeImgAd, rlImgAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id names whichever of the two lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
