/*
 * Binds the fragment_login layout to final fields for its text, image, checkbox and plain views,
 * plus a field for the layout root itself. inflate creates the tree and hands the root to bind,
 * which looks up each ID in turn and throws with the resource name of the first missing one.
 * Unlike the other fields, login is not found by ID: bind takes the root view itself, so login and
 * getRoot() refer to the same ConstraintLayout.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView agreement;

  @NonNull
  public final DefaultTextView and;

  @NonNull
  public final CheckBox checkboxLogin;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivHint2;

  /**
   * The same object as rootView; it has no lookup of its own, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final ConstraintLayout login;

  @NonNull
  public final DefaultTextView privacy;

  @NonNull
  public final TextView skip;

  @NonNull
  public final DefaultTextView textView2;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView wechatLogin;

  /**
   * bind passes the same instance for both rootView and login.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTextView agreement, @NonNull DefaultTextView and,
      @NonNull CheckBox checkboxLogin, @NonNull ImageView ivHand, @NonNull ImageView ivHint,
      @NonNull ImageView ivHint2, @NonNull ConstraintLayout login, @NonNull DefaultTextView privacy,
      @NonNull TextView skip, @NonNull DefaultTextView textView2, @NonNull View view2,
      @NonNull ImageView wechatLogin) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.and = and;
    this.checkboxLogin = checkboxLogin;
    this.ivHand = ivHand;
    this.ivHint = ivHint;
    this.ivHint2 = ivHint2;
    this.login = login;
    this.privacy = privacy;
    this.skip = skip;
    this.textView2 = textView2;
    this.view2 = view2;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attaching is done separately so that
    // bind gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreement;
      DefaultTextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.and;
      DefaultTextView and = rootView.findViewById(id);
      if (and == null) {
        break missingId;
      }

      id = R.id.checkbox_login;
      CheckBox checkboxLogin = rootView.findViewById(id);
      if (checkboxLogin == null) {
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

      // The root is used as login directly and id keeps the value iv_hint_2 here; no break follows
      // before id is reassigned, so that value is never reported for login. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout login = (ConstraintLayout) rootView;

      id = R.id.privacy;
      DefaultTextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.skip;
      // The result is cast to a plain TextView rather than DefaultTextView, so the view with ID
      // skip only has to be a TextView.
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.textView2;
      DefaultTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImageView wechatLogin = rootView.findViewById(id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The root appears twice in this call: once as rootView and once as login, both cast from
      // the same view.
      return new FragmentLoginBinding((ConstraintLayout) rootView, agreement, and, checkboxLogin,
          ivHand, ivHint, ivHint2, login, privacy, skip, textView2, view2, wechatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if textView2 is absent, the lookups for view2 and wechat_login never run and
    // the message carries textView2's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
