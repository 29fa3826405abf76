/*
 * Gives typed access to the six child views of the pop_login_hint layout. inflate creates the
 * layout and sends its root to bind. bind finds each id in order and builds the holder only if all
 * six are present. The first missing id stops the search, and an exception naming it is thrown.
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

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopLoginHintBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DefaultTextView tvAgree;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvMTti;

  @NonNull
  public final DefaultTextView tvPrivacy;

  /**
   * Called only from bind, so every argument has already been found.
   */
  private PopLoginHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull DefaultTextView tvAgree, @NonNull DefaultTextView tvBtn,
      @NonNull DefaultTextView tvMTti, @NonNull DefaultTextView tvPrivacy) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
    this.tvBtn = tvBtn;
    this.tvMTti = tvMTti;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; the parent only sizes the root's layout params, and attaching is handled
    // just after.
    View root = inflater.inflate(R.layout.pop_login_hint, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Example: if tv_m_tti is missing, cl_content, iv_close, tv_agree and tv_btn are found, then
    // id keeps R.id.tv_m_tti and tv_privacy is never looked up.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      DefaultTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DefaultTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_m_tti;
      DefaultTextView tvMTti = rootView.findViewById(id);
      if (tvMTti == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      DefaultTextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only when all six views exist; casting the root last means a non-ConstraintLayout
      // root fails here with ClassCastException.
      return new PopLoginHintBinding((ConstraintLayout) rootView, clContent, ivClose, tvAgree,
          tvBtn, tvMTti, tvPrivacy);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
