/*
 * Binds the layout_share layout, exposing an avatar RadiusImageView, three ImageViews and three
 * DefaultTextViews under a ConstraintLayout root. Inflation always ends in bind, which checks the
 * seven ids one after another in a fixed order and stops at the first absent one. The thrown
 * message therefore names only that id, even when several are missing. The public fields are final
 * and are filled once by the private constructor.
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

import com.android.base.view.RadiusImageView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadiusImageView, so the view under ic_avatar must be that class or a subclass;
   * otherwise the typed findViewById assignment throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView icAvatar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivZxing;

  @NonNull
  public final DefaultTextView tvContent;

  @NonNull
  public final DefaultTextView tvInviteCode;

  @NonNull
  public final DefaultTextView tvZxing;

  private LayoutShareBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusImageView icAvatar,
      @NonNull ImageView img, @NonNull ImageView ivLogo, @NonNull ImageView ivZxing,
      @NonNull DefaultTextView tvContent, @NonNull DefaultTextView tvInviteCode,
      @NonNull DefaultTextView tvZxing) {
    this.rootView = rootView;
    this.icAvatar = icAvatar;
    this.img = img;
    this.ivLogo = ivLogo;
    this.ivZxing = ivZxing;
    this.tvContent = tvContent;
    this.tvInviteCode = tvInviteCode;
    this.tvZxing = tvZxing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params during inflation; the root
    // is attached afterward by addView if requested.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order starting here. For example, with img and tv_zxing both absent,
      // the block exits at the img check and the message names img alone.
      id = R.id.ic_avatar;
      RadiusImageView icAvatar = rootView.findViewById(id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_zxing;
      ImageView ivZxing = rootView.findViewById(id);
      if (ivZxing == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DefaultTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      DefaultTextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_zxing;
      DefaultTextView tvZxing = rootView.findViewById(id);
      if (tvZxing == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two same-typed ones, such as img and
      // ivLogo, would still compile but would wire the wrong views.
      return new LayoutShareBinding((ConstraintLayout) rootView, icAvatar, img, ivLogo, ivZxing,
          tvContent, tvInviteCode, tvZxing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
