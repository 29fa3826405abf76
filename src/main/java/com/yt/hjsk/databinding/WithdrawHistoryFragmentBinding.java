/*
 * Binds the withdraw_history_fragment layout to eleven typed child views under a ConstraintLayout
 * root, among them a nested ConstraintLayout, a RecyclerView, a SmartRefreshLayout and several
 * text and image views. Both inflate overloads build the tree and pass it to bind, which looks up
 * every child by id in a fixed order and builds the binding only if all eleven are found. The
 * private constructor just stores the results, so every public field is non-null for the lifetime
 * of an instance.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class WithdrawHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout distinct from the root; findViewById matched it by cl_list, so it lies
   * somewhere below rootView.
   */
  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRb;

  @NonNull
  public final DefaultTextView ivTxjl;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as SmartRefreshLayout, so bind casts the view found at smart_refresh to this type; a
   * different class at that id throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final DefaultTextView tvLsztx;

  @NonNull
  public final DefaultTextView tvMoney;

  /**
   * Unlike the other text fields this one is a plain TextView, so any TextView subclass at
   * tv_no_data satisfies bind.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final DefaultTextView tvTitle1;

  /**
   * Typed as plain View, so any view class at view_top is accepted.
   */
  @NonNull
  public final View viewTop;

  private WithdrawHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull ImageView ivBack, @NonNull ImageView ivRb,
      @NonNull DefaultTextView ivTxjl, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull DefaultTextView tvLsztx,
      @NonNull DefaultTextView tvMoney, @NonNull TextView tvNoData,
      @NonNull DefaultTextView tvTitle1, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clList = clList;
    this.ivBack = ivBack;
    this.ivRb = ivRb;
    this.ivTxjl = ivTxjl;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.tvLsztx = tvLsztx;
    this.tvMoney = tvMoney;
    this.tvNoData = tvNoData;
    this.tvTitle1 = tvTitle1;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent; addView below attaches
    // instead, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.withdraw_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawHistoryFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // With eleven checks, the order matters for diagnosis: if both recycler and tv_no_data are
    // missing, the block exits at the fifth check and only recycler is reported.
    missingId: {
      id = R.id.cl_list;
      ConstraintLayout clList = rootView.findViewById(id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rb;
      ImageView ivRb = rootView.findViewById(id);
      if (ivRb == null) {
        break missingId;
      }

      id = R.id.iv_txjl;
      DefaultTextView ivTxjl = rootView.findViewById(id);
      if (ivTxjl == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_lsztx;
      DefaultTextView tvLsztx = rootView.findViewById(id);
      if (tvLsztx == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      DefaultTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor never receives a null
      // view.
      return new WithdrawHistoryFragmentBinding((ConstraintLayout) rootView, clList, ivBack, ivRb,
          ivTxjl, recycler, smartRefresh, tvLsztx, tvMoney, tvNoData, tvTitle1, viewTop);
    }
    // For the example above, id holds R.id.recycler, and getResourceName turns it into the
    // package:id/recycler form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
