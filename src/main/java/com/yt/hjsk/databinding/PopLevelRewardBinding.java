/*
 * Binds the pop_level_reward layout, exposing its fifteen child views, including a RecyclerView
 * and several text views, as final typed fields. inflate creates the view tree and bind walks a
 * fixed list of ids against it, keeping each match in a local. When every id resolves, the root
 * and all matches go into one immutable holder. The first id that does not resolve stops the walk,
 * and an exception reports its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopLevelRewardBinding implements ViewBinding {
  /**
   * Private root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Declared as a DefaultTextView, so the view under iv_cash_btn must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final DefaultTextView ivCashBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivYuan;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Space spaceClose;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final DefaultTextView title;

  @NonNull
  public final DefaultTextView tvCurLevel;

  @NonNull
  public final DefaultTextView tvHint;

  @NonNull
  public final DefaultTextView tvHintMoney;

  @NonNull
  public final DefaultTextView tvHintS;

  @NonNull
  public final DefaultTextView tvMoney;

  /**
   * Typed as a plain View, so any view class placed under view_hint satisfies the lookup.
   */
  @NonNull
  public final View viewHint;

  /**
   * Private constructor; instances exist only after bind has located all fifteen views.
   */
  private PopLevelRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clTop,
      @NonNull DefaultTextView ivCashBtn, @NonNull ImageView ivClose, @NonNull ImageView ivYuan,
      @NonNull RecyclerView recycler, @NonNull Space spaceClose, @NonNull Space spaceTitle,
      @NonNull DefaultTextView title, @NonNull DefaultTextView tvCurLevel,
      @NonNull DefaultTextView tvHint, @NonNull DefaultTextView tvHintMoney,
      @NonNull DefaultTextView tvHintS, @NonNull DefaultTextView tvMoney, @NonNull View viewHint) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clTop = clTop;
    this.ivCashBtn = ivCashBtn;
    this.ivClose = ivClose;
    this.ivYuan = ivYuan;
    this.recycler = recycler;
    this.spaceClose = spaceClose;
    this.spaceTitle = spaceTitle;
    this.title = title;
    this.tvCurLevel = tvCurLevel;
    this.tvHint = tvHint;
    this.tvHintMoney = tvHintMoney;
    this.tvHintS = tvHintS;
    this.tvMoney = tvMoney;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are generated for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the code
    // attaches the root itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_level_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required view fails right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static PopLevelRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each step stores the id before it searches, so whichever lookup breaks out leaves its own id
    // behind; with tv_hint_money missing, eleven lookups pass and the message names tv_hint_money.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_cash_btn;
      // findViewById is generic, so the assignment inserts a cast; a view of another class under
      // this id throws ClassCastException here rather than returning null.
      DefaultTextView ivCashBtn = rootView.findViewById(id);
      if (ivCashBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_yuan;
      ImageView ivYuan = rootView.findViewById(id);
      if (ivYuan == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.space_close;
      Space spaceClose = rootView.findViewById(id);
      if (spaceClose == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space spaceTitle = rootView.findViewById(id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.title;
      DefaultTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cur_level;
      DefaultTextView tvCurLevel = rootView.findViewById(id);
      if (tvCurLevel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DefaultTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_money;
      DefaultTextView tvHintMoney = rootView.findViewById(id);
      if (tvHintMoney == null) {
        break missingId;
      }

      id = R.id.tv_hint_s;
      DefaultTextView tvHintS = rootView.findViewById(id);
      if (tvHintS == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.view_hint;
      View viewHint = rootView.findViewById(id);
      if (viewHint == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups returned views; the cast of the root happens here, so a
      // non-ConstraintLayout root fails at this point.
      return new PopLevelRewardBinding((ConstraintLayout) rootView, clParent, clTop, ivCashBtn,
          ivClose, ivYuan, recycler, spaceClose, spaceTitle, title, tvCurLevel, tvHint,
          tvHintMoney, tvHintS, tvMoney, viewHint);
    }
    // Reached only through a break, with id holding the first unresolved lookup; getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
