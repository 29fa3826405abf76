/*
 * Binds the pop_level_up layout to nine typed fields, among them a FireAnimView and several images
 * and text views. inflate creates the tree and hands its root to bind, which looks up each id in
 * turn. All lookups must succeed before the holder is built, so no field is ever null. The first
 * failed lookup ends the search and an exception is thrown naming the missing id.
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
import com.yt.hjsk.aext.weights.FireAnimView;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopLevelUpBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed through getRoot; it must be a ConstraintLayout for bind to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under fire_work must be a FireAnimView; any other class makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final FireAnimView fireWork;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSz;

  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final ImageView ivTitle2;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvMoney;

  @NonNull
  public final DefaultTextView tvTextLevel;

  /**
   * Reachable only from bind, which guarantees every argument is a found view.
   */
  private PopLevelUpBinding(@NonNull ConstraintLayout rootView, @NonNull FireAnimView fireWork,
      @NonNull ImageView ivCenter, @NonNull ImageView ivClose, @NonNull ImageView ivSz,
      @NonNull ImageView ivTitle1, @NonNull ImageView ivTitle2, @NonNull DefaultTextView tvBtn,
      @NonNull DefaultTextView tvMoney, @NonNull DefaultTextView tvTextLevel) {
    this.rootView = rootView;
    this.fireWork = fireWork;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivSz = ivSz;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.tvBtn = tvBtn;
    this.tvMoney = tvMoney;
    this.tvTextLevel = tvTextLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent here only supplies layout params,
    // and attachment happens just below.
    View root = inflater.inflate(R.layout.pop_level_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLevelUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The search stops at the first miss: if iv_title1 and tv_btn are both absent, id still holds
    // R.id.iv_title1 at the break, so only iv_title1 is reported.
    missingId: {
      id = R.id.fire_work;
      FireAnimView fireWork = rootView.findViewById(id);
      if (fireWork == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sz;
      ImageView ivSz = rootView.findViewById(id);
      if (ivSz == null) {
        break missingId;
      }

      id = R.id.iv_title1;
      ImageView ivTitle1 = rootView.findViewById(id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_title2;
      ImageView ivTitle2 = rootView.findViewById(id);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DefaultTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_text_level;
      DefaultTextView tvTextLevel = rootView.findViewById(id);
      if (tvTextLevel == null) {
        break missingId;
      }

      // All nine views were found by now; casting the root is the last check and throws
      // ClassCastException if it is not a ConstraintLayout.
      return new PopLevelUpBinding((ConstraintLayout) rootView, fireWork, ivCenter, ivClose, ivSz,
          ivTitle1, ivTitle2, tvBtn, tvMoney, tvTextLevel);
    }
    // Converts the recorded int id into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
