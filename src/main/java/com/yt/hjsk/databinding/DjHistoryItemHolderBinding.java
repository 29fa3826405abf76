/*
 * Maps the dj_history_item_holder layout onto one ImageView and four DefaultTextViews held in
 * final fields. inflate creates the view tree from the layout, and bind looks up those five ids
 * beneath the given root, throwing with the first missing id's name. getRoot returns the
 * ConstraintLayout that was passed to bind.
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

public final class DjHistoryItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrama;

  @NonNull
  public final DefaultTextView tvCurrent;

  @NonNull
  public final DefaultTextView tvTime;

  @NonNull
  public final DefaultTextView tvTitle;

  @NonNull
  public final DefaultTextView tvTotal;

  /**
   * Private, so bind is the only way to build an instance, which guarantees every field was
   * checked for null first.
   */
  private DjHistoryItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrama, @NonNull DefaultTextView tvCurrent,
      @NonNull DefaultTextView tvTime, @NonNull DefaultTextView tvTitle,
      @NonNull DefaultTextView tvTotal) {
    this.rootView = rootView;
    this.ivDrama = ivDrama;
    this.tvCurrent = tvCurrent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjHistoryItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root-level layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjHistoryItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false keeps its layout params on the root without
    // adding it, leaving that step to the caller.
    View root = inflater.inflate(R.layout.dj_history_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjHistoryItemHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: iv_drama is checked
      // first and tv_total last.
      id = R.id.iv_drama;
      ImageView ivDrama = rootView.findViewById(id);
      if (ivDrama == null) {
        break missingId;
      }

      id = R.id.tv_current;
      DefaultTextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DefaultTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findViewById returns the first match in the tree, so if tv_title occurred twice in this
      // layout, this field would hold the first one found.
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      DefaultTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast fails even though
      // all children were found.
      return new DjHistoryItemHolderBinding((ConstraintLayout) rootView, ivDrama, tvCurrent, tvTime,
          tvTitle, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the id the failed lookup left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
