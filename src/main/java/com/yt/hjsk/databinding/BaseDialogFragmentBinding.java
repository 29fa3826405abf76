/*
 * Binds the base_dialog_fragment layout: a LinearLayout root holding an included ad block and a
 * ViewStub for content. bind finds the include by id and hands it to AdContainerLightBinding.bind,
 * so the nested holder is built inside this one. It then takes popRoot from the root and finds the
 * stub, throwing with the id name if either lookup comes back empty.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class BaseDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested holder rather than a view. Its getRoot() is the view found under include_ad.
   */
  @NonNull
  public final AdContainerLightBinding includeAd;

  @NonNull
  public final LinearLayout popRoot;

  /**
   * A ViewStub leaves the view tree once it is inflated, so after that this field still points at
   * the detached stub.
   */
  @NonNull
  public final ViewStub vsContent;

  private BaseDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AdContainerLightBinding includeAd, @NonNull LinearLayout popRoot,
      @NonNull ViewStub vsContent) {
    this.rootView = rootView;
    this.includeAd = includeAd;
    this.popRoot = popRoot;
    this.vsContent = vsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attach is forced off. A null parent with
    // attachToParent true throws at the addView below.
    View root = inflater.inflate(R.layout.base_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_ad;
      View includeAd = rootView.findViewById(id);
      if (includeAd == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there and names the ad layout's missing id,
      // not include_ad. The included view must also be a NativeAdContainer for the casts in that
      // bind to pass.
      AdContainerLightBinding binding_includeAd = AdContainerLightBinding.bind(includeAd);

      // popRoot is the root itself, so it and getRoot() return the same LinearLayout, and a
      // non-LinearLayout root fails here.
      LinearLayout popRoot = (LinearLayout) rootView;

      id = R.id.vs_content;
      ViewStub vsContent = rootView.findViewById(id);
      if (vsContent == null) {
        break missingId;
      }

      return new BaseDialogFragmentBinding((LinearLayout) rootView, binding_includeAd, popRoot,
          vsContent);
    }
    // Reached only by a break, with id holding whichever lookup failed. The name comes from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
