/*
 * Binds the views of the pop_auto_cash_success layout to typed fields. The one-argument inflate
 * delegates to the three-argument form, which inflates the layout, optionally adds it to a parent,
 * and passes the root to bind. bind looks up every required child by ID and then builds the
 * binding through the private constructor. If any child is absent, it throws instead, so a
 * returned instance never holds a null field.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopAutoCashSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RadiusImageView riAvatar;

  /**
   * Declared as the androidx.legacy Space, so the XML element must inflate to that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Space spaceLight;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvDkqd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSkzh;

  @NonNull
  public final DefaultTextView tvSure;

  @NonNull
  public final DefaultTextView tvXjdk;

  /**
   * Private, so bind is the only way to build an instance, and only after each lookup has
   * succeeded.
   */
  private PopAutoCashSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivLight, @NonNull ImageView ivLine,
      @NonNull ImageView ivTop, @NonNull RadiusImageView riAvatar, @NonNull Space spaceLight,
      @NonNull Space spaceTitle, @NonNull Space spaceTop, @NonNull TextView tvDkqd,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvSkzh,
      @NonNull DefaultTextView tvSure, @NonNull DefaultTextView tvXjdk) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivLight = ivLight;
    this.ivLine = ivLine;
    this.ivTop = ivTop;
    this.riAvatar = riAvatar;
    this.spaceLight = spaceLight;
    this.spaceTitle = spaceTitle;
    this.spaceTop = spaceTop;
    this.tvDkqd = tvDkqd;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSkzh = tvSkzh;
    this.tvSure = tvSure;
    this.tvXjdk = tvXjdk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout resource and binds the views declared in it.
   *
   * This is a convenience method which is equivalent to calling:
   *
   * <pre>PopAutoCashSuccessBinding.inflate(inflater, null, false)</pre>
   *
   * @param inflater used to inflate the layout
   * @return an instance of the layout
   */
  @NonNull
  public static PopAutoCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and binds the views declared in it.
   *
   * @param inflater used to inflate the layout
   * @param parent view group whose layout params are used, and that the view is added to
   *     when attaching
   * @param attachToParent whether to add the inflated view to the parent
   * @return an instance of the layout
   */
  @NonNull
  public static PopAutoCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_auto_cash_success, parent, false);
    // When attaching, the view is added by hand; passing true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAutoCashSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // A break from this labeled block skips the return below and falls through to the error path,
    // with id still holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ri_avatar;
      RadiusImageView riAvatar = rootView.findViewById(id);
      if (riAvatar == null) {
        break missingId;
      }

      id = R.id.space_light;
      Space spaceLight = rootView.findViewById(id);
      if (spaceLight == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space spaceTitle = rootView.findViewById(id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_dkqd;
      TextView tvDkqd = rootView.findViewById(id);
      if (tvDkqd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_skzh;
      TextView tvSkzh = rootView.findViewById(id);
      if (tvSkzh == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      DefaultTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_xjdk;
      DefaultTextView tvXjdk = rootView.findViewById(id);
      if (tvXjdk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PopAutoCashSuccessBinding((ConstraintLayout) rootView, clRoot, ivLight, ivLine,
          ivTop, riAvatar, spaceLight, spaceTitle, spaceTop, tvDkqd, tvName, tvNum, tvSkzh, tvSure,
          tvXjdk);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // tv_num yields a name ending in id/tv_num, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers see an unchecked exception rather
    // than a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
