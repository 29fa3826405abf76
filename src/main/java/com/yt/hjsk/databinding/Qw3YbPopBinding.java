/*
 * Holds direct references to the views of the qw3_yb_pop layout so callers skip repeated
 * findViewById calls. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child, stops at the first one missing, and passes all of them to the private
 * constructor. Every reference is final and set once, so a binding stays tied to the single tree
 * it was built from.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

/**
 * Instances can only come from bind, because the constructor is private; inflate reaches it
 * through bind as well.
 */
public final class Qw3YbPopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one method the ViewBinding interface
   * requires; it is the same object passed into bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWxBtn;

  @NonNull
  public final ImageView ivYue;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final DefaultTextView tvCurMoney;

  @NonNull
  public final DefaultTextView tvHintWx;

  @NonNull
  public final DefaultTextView tvHistory;

  @NonNull
  public final DefaultTextView tvProgressHint;

  @NonNull
  public final DefaultTextView tvProgressPercent;

  @NonNull
  public final DefaultTextView tvTj;

  @NonNull
  public final DefaultTextView tvYuan;

  private Qw3YbPopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHint,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivClose, @NonNull ImageView ivWxBtn,
      @NonNull ImageView ivYue, @NonNull ProgressBar progress, @NonNull RecyclerView recycler,
      @NonNull DefaultTextView tvCurMoney, @NonNull DefaultTextView tvHintWx,
      @NonNull DefaultTextView tvHistory, @NonNull DefaultTextView tvProgressHint,
      @NonNull DefaultTextView tvProgressPercent, @NonNull DefaultTextView tvTj,
      @NonNull DefaultTextView tvYuan) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clParent = clParent;
    this.ivClose = ivClose;
    this.ivWxBtn = ivWxBtn;
    this.ivYue = ivYue;
    this.progress = progress;
    this.recycler = recycler;
    this.tvCurMoney = tvCurMoney;
    this.tvHintWx = tvHintWx;
    this.tvHistory = tvHistory;
    this.tvProgressHint = tvProgressHint;
    this.tvProgressPercent = tvProgressPercent;
    this.tvTj = tvTj;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qw3YbPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qw3YbPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. False keeps
    // the inflater from attaching it, leaving that to the check below, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.qw3_yb_pop, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check runs on every binding they
    // create.
    return bind(root);
  }

  @NonNull
  public static Qw3YbPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block to the error code after it, with id still
    // holding the failing resource id. Only the return at the end of the block skips that error
    // path.
    missingId: {
      // Lookups run in field order. If both iv_close and tv_yuan are absent, the exception names
      // iv_close because it is checked first.
      id = R.id.cl_hint;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The result's type is inferred from the variable, so a view of an unrelated class under
      // this id throws ClassCastException instead.
      ConstraintLayout clHint = rootView.findViewById(id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx_btn;
      ImageView ivWxBtn = rootView.findViewById(id);
      if (ivWxBtn == null) {
        break missingId;
      }

      id = R.id.iv_yue;
      ImageView ivYue = rootView.findViewById(id);
      if (ivYue == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_cur_money;
      DefaultTextView tvCurMoney = rootView.findViewById(id);
      if (tvCurMoney == null) {
        break missingId;
      }

      id = R.id.tv_hint_wx;
      DefaultTextView tvHintWx = rootView.findViewById(id);
      if (tvHintWx == null) {
        break missingId;
      }

      id = R.id.tv_history;
      DefaultTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint;
      DefaultTextView tvProgressHint = rootView.findViewById(id);
      if (tvProgressHint == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      DefaultTextView tvProgressPercent = rootView.findViewById(id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      DefaultTextView tvTj = rootView.findViewById(id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      DefaultTextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even when every child was found.
      return new Qw3YbPopBinding((ConstraintLayout) rootView, clHint, clParent, ivClose, ivWxBtn,
          ivYue, progress, recycler, tvCurMoney, tvHintWx, tvHistory, tvProgressHint,
          tvProgressPercent, tvTj, tvYuan);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that lacks a required view fail at once, not later on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
