/*
 * Binds layout pop_video_result: a content ConstraintLayout, three ImageViews, two androidx.legacy
 * Space views and four DefaultTextView children, all under a ConstraintLayout root. inflate turns
 * the layout into views and hands the root to bind. bind resolves the ten children by id in field
 * order and builds the binding only when every lookup succeeds. The first failure ends the search
 * and raises NullPointerException with that id's resource name.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopVideoResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested layout, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivRb;

  /**
   * Both spaces use androidx.legacy.widget.Space, so the views in the layout must be instances of
   * that class for the lookups in bind to pass.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvHint;

  @NonNull
  public final DefaultTextView tvRbNum;

  @NonNull
  public final DefaultTextView tvTitle;

  /**
   * Arguments follow the same order as the lookups in bind, root first.
   */
  private PopVideoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBg, @NonNull ImageView ivLight,
      @NonNull ImageView ivRb, @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull DefaultTextView tvBtn, @NonNull DefaultTextView tvHint,
      @NonNull DefaultTextView tvRbNum, @NonNull DefaultTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBg = ivBg;
    this.ivLight = ivLight;
    this.ivRb = ivRb;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvBtn = tvBtn;
    this.tvHint = tvHint;
    this.tvRbNum = tvRbNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_video_result, parent, false);
    // A true flag with a null parent fails on the next line with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, because inflate was told not to attach.
    return bind(root);
  }

  @NonNull
  public static PopVideoResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_rb;
      ImageView ivRb = rootView.findViewById(id);
      if (ivRb == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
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

      id = R.id.tv_rb_num;
      DefaultTextView tvRbNum = rootView.findViewById(id);
      if (tvRbNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new PopVideoResultBinding((ConstraintLayout) rootView, clContent, ivBg, ivLight, ivRb,
          spaceBottom, spaceTop, tvBtn, tvHint, tvRbNum, tvTitle);
    }
    // For instance, with the first seven views present and tv_hint missing, id holds R.id.tv_hint
    // here, and tv_rb_num and tv_title are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
