/*
 * Wraps the overlay_baishi layout, whose root is a RelativeLayout, binding an ImageView and four
 * DefaultTextViews to final non-null fields. The inflate overloads create the tree and hand it to
 * bind. bind finds each child by ID and either builds the binding or throws a NullPointerException
 * naming the missing ID.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class OverlayBaishiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DefaultTextView amount;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final DefaultTextView text2;

  @NonNull
  public final DefaultTextView textView;

  @NonNull
  public final DefaultTextView withdrawBtn;

  private OverlayBaishiBinding(@NonNull RelativeLayout rootView, @NonNull DefaultTextView amount,
      @NonNull ImageView ivBg, @NonNull DefaultTextView text2, @NonNull DefaultTextView textView,
      @NonNull DefaultTextView withdrawBtn) {
    this.rootView = rootView;
    this.amount = amount;
    this.ivBg = ivBg;
    this.text2 = text2;
    this.textView = textView;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBaishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBaishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached while still using the parent for layout params.
    // Setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.overlay_baishi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayBaishiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set ahead of each lookup, so a break leaves the failing ID in it. The order is amount,
    // iv_bg, text2, textView, withdraw_btn, and only the first missing one is reported.
    missingId: {
      id = R.id.amount;
      DefaultTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.text2;
      DefaultTextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView;
      DefaultTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      DefaultTextView withdrawBtn = rootView.findViewById(id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new OverlayBaishiBinding((RelativeLayout) rootView, amount, ivBg, text2, textView,
          withdrawBtn);
    }
    // This is reached only through a break, and the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
