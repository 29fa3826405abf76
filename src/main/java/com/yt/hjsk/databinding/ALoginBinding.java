/*
 * Gives typed access to the login screen views that bind looks up: text views, a checkbox, hint
 * and hand images, the wechat_login image and an included sub-layout bound through
 * LayoutLoginBinding. The inflate overloads produce the view tree and pass it to bind, which looks
 * up each required id in turn and stops at the first one missing. The holder stores the nested
 * binding for the include rather than the raw view, and exposes the root twice, as getRoot and as
 * login.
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

public final class ALoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView and;

  @NonNull
  public final CheckBox checkboxLogin;

  /**
   * Typed binding for the included sub-layout; its views are reached through this object, not
   * through lookups on this root.
   */
  @NonNull
  public final LayoutLoginBinding includeLogin;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivHint2;

  /**
   * Same object as rootView: bind assigns the cast root rather than searching for it, so this
   * entry can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout login;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView wechatLogin;

  private ALoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull TextView and, @NonNull CheckBox checkboxLogin,
      @NonNull LayoutLoginBinding includeLogin, @NonNull ImageView ivHand,
      @NonNull ImageView ivHint, @NonNull ImageView ivHint2, @NonNull ConstraintLayout login,
      @NonNull TextView privacy, @NonNull TextView skip, @NonNull TextView textView2,
      @NonNull View view2, @NonNull ImageView wechatLogin) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.and = and;
    this.checkboxLogin = checkboxLogin;
    this.includeLogin = includeLogin;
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
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so the return value is the inflated root; with true LayoutInflater would
    // return the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.a_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so when the block is left early id names the first
    // missing view in this order; later views are not looked up at all.
    missingId: {
      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.and;
      TextView and = rootView.findViewById(id);
      if (and == null) {
        break missingId;
      }

      id = R.id.checkbox_login;
      CheckBox checkboxLogin = rootView.findViewById(id);
      if (checkboxLogin == null) {
        break missingId;
      }

      id = R.id.include_login;
      // Found as a plain View and only then bound as a nested layout, so a missing include is
      // reported under include_login before the nested bind runs.
      View includeLogin = rootView.findViewById(id);
      if (includeLogin == null) {
        break missingId;
      }
      LayoutLoginBinding binding_includeLogin = LayoutLoginBinding.bind(includeLogin);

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

      // No lookup: the root is itself the view for this field, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout login = (ConstraintLayout) rootView;

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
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

      return new ALoginBinding((ConstraintLayout) rootView, agreement, and, checkboxLogin,
          binding_includeLogin, ivHand, ivHint, ivHint2, login, privacy, skip, textView2, view2,
          wechatLogin);
    }
    // Example: if iv_hint_2 is absent, every earlier lookup has succeeded and the
    // NullPointerException message ends with the resource name for id/iv_hint_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
