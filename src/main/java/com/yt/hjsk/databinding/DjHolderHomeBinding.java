/*
 * Wraps the layout dj_holder_home and hands out typed references to its two image views and three
 * text views, so callers never search the tree themselves. Both inflate overloads build the view
 * tree and then pass it to bind. bind looks up each child by id in a fixed order and either
 * returns a fully filled instance or throws. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same tree for its whole life.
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

public final class DjHolderHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final DefaultTextView tvName;

  @NonNull
  public final DefaultTextView tvNum;

  @NonNull
  public final DefaultTextView tvZuiDuo;

  private DjHolderHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivImg, @NonNull DefaultTextView tvName, @NonNull DefaultTextView tvNum,
      @NonNull DefaultTextView tvZuiDuo) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvZuiDuo = tvZuiDuo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until a caller adds it somewhere.
   */
  @NonNull
  public static DjHolderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjHolderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is attached by hand below, so parent can
    // still supply layout params while attachment stays under this method's control. parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dj_holder_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjHolderHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. When a lookup fails, break leaves this at that id,
    // so the error names the first missing view: if iv_bg is found but iv_img is absent, the
    // message names iv_img.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DefaultTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DefaultTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_zui_duo;
      DefaultTextView tvZuiDuo = rootView.findViewById(id);
      if (tvZuiDuo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new DjHolderHomeBinding((ConstraintLayout) rootView, ivBg, ivImg, tvName, tvNum,
          tvZuiDuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
