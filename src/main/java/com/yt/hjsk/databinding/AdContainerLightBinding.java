/*
 * Binds the __ad_container_light layout, whose root is a NativeAdContainer from the com.qq.e ads
 * library, to fourteen typed fields. The fields cover text, icon, image, media view, close and
 * look controls, and a video slot. inflate builds the tree and calls bind. bind performs thirteen
 * id lookups in a fixed order, takes gdtAdContainer straight from the root, and throws naming the
 * first id it could not find. BaseDialogFragmentBinding reuses this bind for its included ad
 * block, so this field set is what that nested holder exposes.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.android.base.view.radius.RadiusRelativeLayout;
import com.android.base.view.radius.RadiusTextView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.yt.hjsk.R;

public final class AdContainerLightBinding implements ViewBinding {
  @NonNull
  private final NativeAdContainer rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RadiusImageView adImage;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final FrameLayout feedContainer;

  /**
   * Same object as the root; it has no id lookup of its own.
   */
  @NonNull
  public final NativeAdContainer gdtAdContainer;

  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final RadiusRelativeLayout imageContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final RadiusTextView look;

  @NonNull
  public final RelativeLayout rlTtVideo;

  @NonNull
  public final TextView tvGdtLogo;

  private AdContainerLightBinding(@NonNull NativeAdContainer rootView,
      @NonNull ConstraintLayout adContainer, @NonNull TextView adDesc, @NonNull ImageView adIcon,
      @NonNull RadiusImageView adImage, @NonNull TextView adTitle,
      @NonNull FrameLayout feedContainer, @NonNull NativeAdContainer gdtAdContainer,
      @NonNull MediaView gdtMediaView, @NonNull RadiusRelativeLayout imageContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivLook, @NonNull RadiusTextView look,
      @NonNull RelativeLayout rlTtVideo, @NonNull TextView tvGdtLogo) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adDesc = adDesc;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adTitle = adTitle;
    this.feedContainer = feedContainer;
    this.gdtAdContainer = gdtAdContainer;
    this.gdtMediaView = gdtMediaView;
    this.imageContainer = imageContainer;
    this.ivClose = ivClose;
    this.ivLook = ivLook;
    this.look = look;
    this.rlTtVideo = rlTtVideo;
    this.tvGdtLogo = tvGdtLogo;
  }

  @Override
  @NonNull
  public NativeAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContainerLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdContainerLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater only borrows the parent's layout params. The manual add
    // that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.__ad_container_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContainerLightBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run in this order: ad_container, ad_desc, ad_icon, ad_image, ad_title,
      // feed_container, gdt_mediaView, image_container, iv_close, iv_look, look, rl_tt_video,
      // tv_gdt_logo. The first absent one is the one reported.
      id = R.id.ad_container;
      ConstraintLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_desc;
      TextView adDesc = rootView.findViewById(id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      // findViewById casts to RadiusImageView on assignment, so a view of another class under
      // ad_image fails with ClassCastException. The same holds for image_container and
      // RadiusRelativeLayout.
      RadiusImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = rootView.findViewById(id);
      if (feedContainer == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so id is not reassigned. No break lies between
      // this and the last check, so the leftover feed_container id can never be reported wrongly.
      NativeAdContainer gdtAdContainer = (NativeAdContainer) rootView;

      id = R.id.gdt_mediaView;
      MediaView gdtMediaView = rootView.findViewById(id);
      if (gdtMediaView == null) {
        break missingId;
      }

      id = R.id.image_container;
      RadiusRelativeLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = rootView.findViewById(id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.look;
      RadiusTextView look = rootView.findViewById(id);
      if (look == null) {
        break missingId;
      }

      id = R.id.rl_tt_video;
      RelativeLayout rlTtVideo = rootView.findViewById(id);
      if (rlTtVideo == null) {
        break missingId;
      }

      id = R.id.tv_gdt_logo;
      TextView tvGdtLogo = rootView.findViewById(id);
      if (tvGdtLogo == null) {
        break missingId;
      }

      // The root is cast to NativeAdContainer twice, here and for gdtAdContainer. The layout's
      // root must be that class, or binding fails after every lookup has passed.
      return new AdContainerLightBinding((NativeAdContainer) rootView, adContainer, adDesc, adIcon,
          adImage, adTitle, feedContainer, gdtAdContainer, gdtMediaView, imageContainer, ivClose,
          ivLook, look, rlTtVideo, tvGdtLogo);
    }
    // Only reached via break. getResourceName renders the failing id as package:type/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
