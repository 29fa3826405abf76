/*
 * Gives typed access to the views of a layout rooted at a ConstraintLayout. The children are image
 * views, DefaultTextViews, a nested ConstraintLayout, a RecyclerView, a SmartRefreshLayout, a
 * Space, and Lottie and reward animation views. Both inflate overloads create the tree and pass it
 * to bind, which finds the twenty-seven children by id in a fixed order and constructs the binding
 * only when every lookup succeeds. The first missing id ends binding with a NullPointerException
 * naming it. Every field is final, so a built instance never changes which views it points at.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;
import com.yt.hjsk.normalbus.weights.RewardAnimationView;

public final class FragmentDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; findViewById searches
   * the whole subtree, so views inside it are still found directly from the root.
   */
  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final ImageView ivIconJb;

  /**
   * The seventh entry of the sign series is an ImageView while entries one to six are
   * DefaultTextViews, so code walking the series cannot treat all seven alike.
   */
  @NonNull
  public final ImageView ivSign7;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LottieAnimationView lottieRb;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RewardAnimationView rewardAnimatr;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final DefaultTextView tvDay1;

  @NonNull
  public final DefaultTextView tvDay2;

  @NonNull
  public final DefaultTextView tvDay3;

  @NonNull
  public final DefaultTextView tvDay4;

  @NonNull
  public final DefaultTextView tvDay5;

  @NonNull
  public final DefaultTextView tvDay6;

  @NonNull
  public final DefaultTextView tvDay7;

  /**
   * Despite the tv prefix this is an ImageView, so TextView setters are not available on it.
   */
  @NonNull
  public final ImageView tvGoTx;

  @NonNull
  public final DefaultTextView tvM;

  @NonNull
  public final DefaultTextView tvMoney;

  @NonNull
  public final DefaultTextView tvSign1;

  @NonNull
  public final DefaultTextView tvSign2;

  @NonNull
  public final DefaultTextView tvSign3;

  @NonNull
  public final DefaultTextView tvSign4;

  @NonNull
  public final DefaultTextView tvSign5;

  @NonNull
  public final DefaultTextView tvSign6;

  @NonNull
  public final DefaultTextView tvSignInfo;

  @NonNull
  public final DefaultTextView tvSs;

  /**
   * Seventeen parameters are DefaultTextViews, so the call in bind must pass them in exactly this
   * order; swapping two still compiles but wires each field to the other's view.
   */
  private FragmentDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSign, @NonNull ImageView ivIconJb, @NonNull ImageView ivSign7,
      @NonNull ImageView ivTop, @NonNull LottieAnimationView lottieRb,
      @NonNull RecyclerView recycler, @NonNull RewardAnimationView rewardAnimatr,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull Space spaceTop,
      @NonNull DefaultTextView tvDay1, @NonNull DefaultTextView tvDay2,
      @NonNull DefaultTextView tvDay3, @NonNull DefaultTextView tvDay4,
      @NonNull DefaultTextView tvDay5, @NonNull DefaultTextView tvDay6,
      @NonNull DefaultTextView tvDay7, @NonNull ImageView tvGoTx, @NonNull DefaultTextView tvM,
      @NonNull DefaultTextView tvMoney, @NonNull DefaultTextView tvSign1,
      @NonNull DefaultTextView tvSign2, @NonNull DefaultTextView tvSign3,
      @NonNull DefaultTextView tvSign4, @NonNull DefaultTextView tvSign5,
      @NonNull DefaultTextView tvSign6, @NonNull DefaultTextView tvSignInfo,
      @NonNull DefaultTextView tvSs) {
    this.rootView = rootView;
    this.clSign = clSign;
    this.ivIconJb = ivIconJb;
    this.ivSign7 = ivSign7;
    this.ivTop = ivTop;
    this.lottieRb = lottieRb;
    this.recycler = recycler;
    this.rewardAnimatr = rewardAnimatr;
    this.smartRefresh = smartRefresh;
    this.spaceTop = spaceTop;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvGoTx = tvGoTx;
    this.tvM = tvM;
    this.tvMoney = tvMoney;
    this.tvSign1 = tvSign1;
    this.tvSign2 = tvSign2;
    this.tvSign3 = tvSign3;
    this.tvSign4 = tvSign4;
    this.tvSign5 = tvSign5;
    this.tvSign6 = tvSign6;
    this.tvSignInfo = tvSignInfo;
    this.tvSs = tvSs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that passed the cast in bind, the inflated root rather than the
    // nested clSign.
    return rootView;
  }

  @NonNull
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and layout params from its XML root are
    // discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below, which throws
    // a NullPointerException if attachToParent is true and parent is null. Because addView runs
    // before bind, a bind failure leaves the root already added to the parent.
    View root = inflater.inflate(R.layout.fragment_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, so the first absent child
      // in this sequence is the one reported even when others are missing too.
      id = R.id.cl_sign;
      ConstraintLayout clSign = rootView.findViewById(id);
      if (clSign == null) {
        break missingId;
      }

      id = R.id.iv_icon_jb;
      ImageView ivIconJb = rootView.findViewById(id);
      if (ivIconJb == null) {
        break missingId;
      }

      id = R.id.iv_sign_7;
      ImageView ivSign7 = rootView.findViewById(id);
      if (ivSign7 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lottie_rb;
      LottieAnimationView lottieRb = rootView.findViewById(id);
      if (lottieRb == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // findViewById's generic result is cast to RewardAnimationView at this assignment, so a view
      // of another class under reward_animatr throws ClassCastException here instead of yielding
      // null.
      id = R.id.reward_animatr;
      RewardAnimationView rewardAnimatr = rootView.findViewById(id);
      if (rewardAnimatr == null) {
        break missingId;
      }

      // The SmartRefreshLayout is looked up like any other child; binding does not configure it.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_day_1;
      DefaultTextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      DefaultTextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day_3;
      DefaultTextView tvDay3 = rootView.findViewById(id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day_4;
      DefaultTextView tvDay4 = rootView.findViewById(id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day_5;
      DefaultTextView tvDay5 = rootView.findViewById(id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day_6;
      DefaultTextView tvDay6 = rootView.findViewById(id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day_7;
      DefaultTextView tvDay7 = rootView.findViewById(id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tv_go_tx;
      ImageView tvGoTx = rootView.findViewById(id);
      if (tvGoTx == null) {
        break missingId;
      }

      id = R.id.tv_m;
      DefaultTextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sign_1;
      DefaultTextView tvSign1 = rootView.findViewById(id);
      if (tvSign1 == null) {
        break missingId;
      }

      id = R.id.tv_sign_2;
      DefaultTextView tvSign2 = rootView.findViewById(id);
      if (tvSign2 == null) {
        break missingId;
      }

      id = R.id.tv_sign_3;
      DefaultTextView tvSign3 = rootView.findViewById(id);
      if (tvSign3 == null) {
        break missingId;
      }

      id = R.id.tv_sign_4;
      DefaultTextView tvSign4 = rootView.findViewById(id);
      if (tvSign4 == null) {
        break missingId;
      }

      id = R.id.tv_sign_5;
      DefaultTextView tvSign5 = rootView.findViewById(id);
      if (tvSign5 == null) {
        break missingId;
      }

      id = R.id.tv_sign_6;
      DefaultTextView tvSign6 = rootView.findViewById(id);
      if (tvSign6 == null) {
        break missingId;
      }

      id = R.id.tv_sign_info;
      DefaultTextView tvSignInfo = rootView.findViewById(id);
      if (tvSignInfo == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      DefaultTextView tvSs = rootView.findViewById(id);
      if (tvSs == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all twenty-seven lookups have passed.
      return new FragmentDailyTaskBinding((ConstraintLayout) rootView, clSign, ivIconJb, ivSign7,
          ivTop, lottieRb, recycler, rewardAnimatr, smartRefresh, spaceTop, tvDay1, tvDay2, tvDay3,
          tvDay4, tvDay5, tvDay6, tvDay7, tvGoTx, tvM, tvMoney, tvSign1, tvSign2, tvSign3, tvSign4,
          tvSign5, tvSign6, tvSignInfo, tvSs);
    }
    // Only a break reaches here, so id is the failing lookup's id: with tv_day_3 and tv_sign_2
    // both missing, the checks stop at tv_day_3 and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
