/*
 * Binds the pop_withdraw_success layout to typed view references that are never null. Either
 * inflate builds the view tree and passes it to bind, or a caller hands an already inflated tree
 * straight to bind. bind looks up twelve child ids in a fixed order and constructs the binding
 * only when every lookup succeeds, so an existing instance can be used without null checks. The
 * root passed to bind must itself be a ConstraintLayout, because bind casts it. An instance holds
 * these references and no other state.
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
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.yt.hjsk.R;
import com.yt.hjsk.aext.weights.FireAnimView;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopWithdrawSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is the same view that was given
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final FireAnimView fireWork;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final RadiusImageView riAvatar;

  @NonNull
  public final TextView tvDkqd;

  @NonNull
  public final DefaultTextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkzh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DefaultTextView tvXjdk;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling here.
   */
  private PopWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPop, @NonNull FireAnimView fireWork, @NonNull ImageView ivBtn,
      @NonNull RadiusImageView riAvatar, @NonNull TextView tvDkqd,
      @NonNull DefaultTextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvSkzh,
      @NonNull TextView tvTitle, @NonNull DefaultTextView tvXjdk, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.clPop = clPop;
    this.fireWork = fireWork;
    this.ivBtn = ivBtn;
    this.riAvatar = riAvatar;
    this.tvDkqd = tvDkqd;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSkzh = tvSkzh;
    this.tvTitle = tvTitle;
    this.tvXjdk = tvXjdk;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static PopWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.pop_withdraw_success, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, so callers must
    // pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in field order, and only the first absent one is reported; with tv_name and
    // tv_title both missing, the message names tv_name because it is checked first.
    missingId: {
      id = R.id.cl_pop;
      ConstraintLayout clPop = rootView.findViewById(id);
      if (clPop == null) {
        break missingId;
      }

      id = R.id.fire_work;
      FireAnimView fireWork = rootView.findViewById(id);
      if (fireWork == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ri_avatar;
      RadiusImageView riAvatar = rootView.findViewById(id);
      if (riAvatar == null) {
        break missingId;
      }

      id = R.id.tv_dkqd;
      TextView tvDkqd = rootView.findViewById(id);
      if (tvDkqd == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skzh;
      TextView tvSkzh = rootView.findViewById(id);
      if (tvSkzh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xjdk;
      DefaultTextView tvXjdk = rootView.findViewById(id);
      if (tvXjdk == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new PopWithdrawSuccessBinding((ConstraintLayout) rootView, clPop, fireWork, ivBtn,
          riAvatar, tvDkqd, tvMoney, tvName, tvSkzh, tvTitle, tvXjdk, view1, view2);
    }
    // The label and this local both use the name missingId without clashing, because labels have
    // their own namespace; getResourceName yields the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
