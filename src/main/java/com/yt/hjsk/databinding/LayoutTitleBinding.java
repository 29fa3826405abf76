/*
 * Binds the layout_title layout, exposing twelve child views of a ConstraintLayout root: two
 * ImageViews, four Space views, four DefaultTextViews and two plain Views. bind checks them in
 * declaration order from iv_gold to view_rb and returns only when all twelve resolve. The one
 * exception it throws reports just the first gap. Both inflate methods create the view tree
 * without attaching and pass it to bind.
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

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivIconJb;

  /**
   * space1 to space4 are androidx.legacy Space views; the views under space_1 to space_4 must be
   * that class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final DefaultTextView tvBtnGold;

  @NonNull
  public final DefaultTextView tvGoTx;

  @NonNull
  public final DefaultTextView tvGoldNum;

  @NonNull
  public final DefaultTextView tvMoney;

  /**
   * Declared as a plain View, so any widget class under view_jb satisfies the lookup.
   */
  @NonNull
  public final View viewJb;

  @NonNull
  public final View viewRb;

  /**
   * Parameter order matches the call in bind. Several parameters share a type, so reordering them
   * there would compile yet wire the wrong views.
   */
  private LayoutTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGold,
      @NonNull ImageView ivIconJb, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4, @NonNull DefaultTextView tvBtnGold,
      @NonNull DefaultTextView tvGoTx, @NonNull DefaultTextView tvGoldNum,
      @NonNull DefaultTextView tvMoney, @NonNull View viewJb, @NonNull View viewRb) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.ivIconJb = ivIconJb;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.tvBtnGold = tvBtnGold;
    this.tvGoTx = tvGoTx;
    this.tvGoldNum = tvGoldNum;
    this.tvMoney = tvMoney;
    this.viewJb = viewJb;
    this.viewRb = viewRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params at this stage; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_icon_jb;
      ImageView ivIconJb = rootView.findViewById(id);
      if (ivIconJb == null) {
        break missingId;
      }

      // Four Space lookups run in a row. If space_1 is present but space_3 is not, the block exits
      // at space_3 and the message names it.
      id = R.id.space_1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space_3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space_4;
      Space space4 = rootView.findViewById(id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.tv_btn_gold;
      DefaultTextView tvBtnGold = rootView.findViewById(id);
      if (tvBtnGold == null) {
        break missingId;
      }

      id = R.id.tv_go_tx;
      DefaultTextView tvGoTx = rootView.findViewById(id);
      if (tvGoTx == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      DefaultTextView tvGoldNum = rootView.findViewById(id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // View-typed lookups accept any widget, so only absence, not the class, can fail here.
      id = R.id.view_jb;
      View viewJb = rootView.findViewById(id);
      if (viewJb == null) {
        break missingId;
      }

      id = R.id.view_rb;
      View viewRb = rootView.findViewById(id);
      if (viewRb == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutTitleBinding((ConstraintLayout) rootView, ivGold, ivIconJb, space1, space2,
          space3, space4, tvBtnGold, tvGoTx, tvGoldNum, tvMoney, viewJb, viewRb);
    }
    // getResourceName yields the package:type/entry form of the failing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
