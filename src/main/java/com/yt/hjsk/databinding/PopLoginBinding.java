/*
 * Binds the pop_login layout, exposing thirteen child views, including a CheckBox, a LinearLayout
 * and a plain TextView beside the DefaultTextView fields. inflate produces the view tree and
 * passes its root to bind. bind looks up each required id in a fixed order, keeping the matches in
 * locals. Only when all are present does it build the holder, so every field is non-null. A
 * missing id stops the lookups and raises an exception with its resource name.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopLoginBinding implements ViewBinding {
  /**
   * The layout root, hidden behind getRoot; bind casts the passed root to ConstraintLayout to
   * obtain it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxLogin;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DefaultTextView dtAgree;

  @NonNull
  public final DefaultTextView dtYinsi;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivHint2;

  /**
   * Declared as a plain TextView, unlike the DefaultTextView fields, so any TextView subclass
   * under iv_logo satisfies the lookup.
   */
  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final LinearLayout llCheckout;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvHint;

  @NonNull
  public final DefaultTextView yonghu;

  /**
   * Private, so a holder exists only once bind has found all thirteen views.
   */
  private PopLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkboxLogin,
      @NonNull ImageView close, @NonNull ConstraintLayout constraintLayout,
      @NonNull DefaultTextView dtAgree, @NonNull DefaultTextView dtYinsi, @NonNull ImageView ivHand,
      @NonNull ImageView ivHint, @NonNull ImageView ivHint2, @NonNull TextView ivLogo,
      @NonNull LinearLayout llCheckout, @NonNull DefaultTextView tvBtn,
      @NonNull DefaultTextView tvHint, @NonNull DefaultTextView yonghu) {
    this.rootView = rootView;
    this.checkboxLogin = checkboxLogin;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.dtAgree = dtAgree;
    this.dtYinsi = dtYinsi;
    this.ivHand = ivHand;
    this.ivHint = ivHint;
    this.ivHint2 = ivHint2;
    this.ivLogo = ivLogo;
    this.llCheckout = llCheckout;
    this.tvBtn = tvBtn;
    this.tvHint = tvHint;
    this.yonghu = yonghu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and the code
    // attaches the root below when asked.
    View root = inflater.inflate(R.layout.pop_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The first id not found decides the message: with ll_checkout missing, nine lookups pass, id
    // holds R.id.ll_checkout at the break, and later ids are never searched.
    missingId: {
      id = R.id.checkbox_login;
      // Generic findViewById casts on assignment, so a view of the wrong class under
      // checkbox_login throws ClassCastException instead of reaching the null check.
      CheckBox checkboxLogin = rootView.findViewById(id);
      if (checkboxLogin == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // findViewById also checks the view it is called on, so a root carrying this id would itself
      // be returned here.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dt_agree;
      DefaultTextView dtAgree = rootView.findViewById(id);
      if (dtAgree == null) {
        break missingId;
      }

      id = R.id.dt_yinsi;
      DefaultTextView dtYinsi = rootView.findViewById(id);
      if (dtYinsi == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_hint_2;
      ImageView ivHint2 = rootView.findViewById(id);
      if (ivHint2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      TextView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_checkout;
      LinearLayout llCheckout = rootView.findViewById(id);
      if (llCheckout == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DefaultTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DefaultTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.yonghu;
      DefaultTextView yonghu = rootView.findViewById(id);
      if (yonghu == null) {
        break missingId;
      }

      // Builds the holder only after all thirteen lookups succeed; the root cast here fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new PopLoginBinding((ConstraintLayout) rootView, checkboxLogin, close, constraintLayout,
          dtAgree, dtYinsi, ivHand, ivHint, ivHint2, ivLogo, llCheckout, tvBtn, tvHint, yonghu);
    }
    // id still holds the lookup that broke out; getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
