/*
 * Binds the withdraw screen layout to typed fields. inflate builds the tree from
 * R.layout.fragment_withdraw and hands it to bind, which looks up 29 child views by id and passes
 * them, with the root, to the private constructor. The included description section is wrapped in
 * its own IncludeLayoutCashDescBinding, so its children are reached through includeDesc and not
 * through a raw view. Every field is set once at construction and never reassigned, so a binding
 * always matches the tree it was bound to. A layout lacking any required id makes bind throw
 * instead of returning a partial binding.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, already typed as
   * ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clKg;

  @NonNull
  public final ImageButton icBack;

  /**
   * Holds a nested binding rather than a view; its root is the view found under R.id.include_desc.
   */
  @NonNull
  public final IncludeLayoutCashDescBinding includeDesc;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerListGold;

  @NonNull
  public final Space spaceDesc;

  @NonNull
  public final Space spaceItem1;

  @NonNull
  public final Space spaceItem2;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvBtnGold;

  @NonNull
  public final DefaultTextView tvHistory;

  @NonNull
  public final DefaultTextView tvMoney;

  @NonNull
  public final DefaultTextView tvMoneyGold;

  @NonNull
  public final DefaultTextView tvShuoming;

  @NonNull
  public final DefaultTextView tvSs;

  @NonNull
  public final DefaultTextView tvSsGold;

  @NonNull
  public final DefaultTextView tvTitle;

  @NonNull
  public final DefaultTextView tvTxsm;

  @NonNull
  public final View viewDesc;

  @NonNull
  public final View viewItem1;

  @NonNull
  public final View viewItem1Top;

  @NonNull
  public final View viewItem2;

  @NonNull
  public final View viewItem2Top;

  @NonNull
  public final TextView zdtxms;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * passed; the body just stores references and does no checks of its own.
   */
  private FragmentWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKg, @NonNull ImageButton icBack,
      @NonNull IncludeLayoutCashDescBinding includeDesc, @NonNull ImageView ivKf,
      @NonNull ImageView ivTop, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerListGold,
      @NonNull Space spaceDesc, @NonNull Space spaceItem1, @NonNull Space spaceItem2,
      @NonNull Space spaceTitle, @NonNull Switch switchAuto, @NonNull DefaultTextView tvBtn,
      @NonNull DefaultTextView tvBtnGold, @NonNull DefaultTextView tvHistory,
      @NonNull DefaultTextView tvMoney, @NonNull DefaultTextView tvMoneyGold,
      @NonNull DefaultTextView tvShuoming, @NonNull DefaultTextView tvSs,
      @NonNull DefaultTextView tvSsGold, @NonNull DefaultTextView tvTitle,
      @NonNull DefaultTextView tvTxsm, @NonNull View viewDesc, @NonNull View viewItem1,
      @NonNull View viewItem1Top, @NonNull View viewItem2, @NonNull View viewItem2Top,
      @NonNull TextView zdtxms) {
    this.rootView = rootView;
    this.clKg = clKg;
    this.icBack = icBack;
    this.includeDesc = includeDesc;
    this.ivKf = ivKf;
    this.ivTop = ivTop;
    this.nestedScroll = nestedScroll;
    this.recyclerList = recyclerList;
    this.recyclerListGold = recyclerListGold;
    this.spaceDesc = spaceDesc;
    this.spaceItem1 = spaceItem1;
    this.spaceItem2 = spaceItem2;
    this.spaceTitle = spaceTitle;
    this.switchAuto = switchAuto;
    this.tvBtn = tvBtn;
    this.tvBtnGold = tvBtnGold;
    this.tvHistory = tvHistory;
    this.tvMoney = tvMoney;
    this.tvMoneyGold = tvMoneyGold;
    this.tvShuoming = tvShuoming;
    this.tvSs = tvSs;
    this.tvSsGold = tvSsGold;
    this.tvTitle = tvTitle;
    this.tvTxsm = tvTxsm;
    this.viewDesc = viewDesc;
    this.viewItem1 = viewItem1;
    this.viewItem1Top = viewItem1Top;
    this.viewItem2 = viewItem2;
    this.viewItem2Top = viewItem2Top;
    this.zdtxms = zdtxms;
  }

  /**
   * Meets the ViewBinding contract with a narrowed return type, which holds because bind casts the
   * root to ConstraintLayout before building the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params cannot be resolved against a container, and the root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater even when attachToParent is false, so LayoutInflater can
   * create matching LayoutParams for the root. When attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; inflating with attach true
    // would return the parent instead, and bind would then search the wrong tree. Attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout holding all required ids;
   * findViewById searches the root and its descendants. Lookups run in a fixed order, and the
   * first missing id ends the search, so views found before it are dropped.
   */
  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // The success path returns from inside this labeled block, so the lines after it run only when
    // a break fired.
    missingId: {
      id = R.id.cl_kg;
      ConstraintLayout clKg = rootView.findViewById(id);
      if (clKg == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageButton icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.include_desc;
      View includeDesc = rootView.findViewById(id);
      if (includeDesc == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the later lookups; if a later id turns out
      // missing, this nested binding is discarded along with the views found so far.
      IncludeLayoutCashDescBinding binding_includeDesc = IncludeLayoutCashDescBinding.bind(includeDesc);

      id = R.id.iv_kf;
      ImageView ivKf = rootView.findViewById(id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.recycler_list_gold;
      RecyclerView recyclerListGold = rootView.findViewById(id);
      if (recyclerListGold == null) {
        break missingId;
      }

      id = R.id.space_desc;
      Space spaceDesc = rootView.findViewById(id);
      if (spaceDesc == null) {
        break missingId;
      }

      id = R.id.space_item_1;
      Space spaceItem1 = rootView.findViewById(id);
      if (spaceItem1 == null) {
        break missingId;
      }

      id = R.id.space_item_2;
      Space spaceItem2 = rootView.findViewById(id);
      if (spaceItem2 == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space spaceTitle = rootView.findViewById(id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.switch_auto;
      Switch switchAuto = rootView.findViewById(id);
      if (switchAuto == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DefaultTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_gold;
      DefaultTextView tvBtnGold = rootView.findViewById(id);
      if (tvBtnGold == null) {
        break missingId;
      }

      id = R.id.tv_history;
      DefaultTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_gold;
      DefaultTextView tvMoneyGold = rootView.findViewById(id);
      if (tvMoneyGold == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      DefaultTextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      DefaultTextView tvSs = rootView.findViewById(id);
      if (tvSs == null) {
        break missingId;
      }

      id = R.id.tv_ss_gold;
      DefaultTextView tvSsGold = rootView.findViewById(id);
      if (tvSsGold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txsm;
      DefaultTextView tvTxsm = rootView.findViewById(id);
      if (tvTxsm == null) {
        break missingId;
      }

      id = R.id.view_desc;
      View viewDesc = rootView.findViewById(id);
      if (viewDesc == null) {
        break missingId;
      }

      id = R.id.view_item_1;
      View viewItem1 = rootView.findViewById(id);
      if (viewItem1 == null) {
        break missingId;
      }

      id = R.id.view_item_1_top;
      View viewItem1Top = rootView.findViewById(id);
      if (viewItem1Top == null) {
        break missingId;
      }

      id = R.id.view_item_2;
      View viewItem2 = rootView.findViewById(id);
      if (viewItem2 == null) {
        break missingId;
      }

      id = R.id.view_item_2_top;
      View viewItem2Top = rootView.findViewById(id);
      if (viewItem2Top == null) {
        break missingId;
      }

      id = R.id.zdtxms;
      TextView zdtxms = rootView.findViewById(id);
      if (zdtxms == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout. It is
      // reached only after all 29 lookups pass, so a missing id is always reported before a wrong
      // root type.
      return new FragmentWithdrawBinding((ConstraintLayout) rootView, clKg, icBack,
          binding_includeDesc, ivKf, ivTop, nestedScroll, recyclerList, recyclerListGold, spaceDesc,
          spaceItem1, spaceItem2, spaceTitle, switchAuto, tvBtn, tvBtnGold, tvHistory, tvMoney,
          tvMoneyGold, tvShuoming, tvSs, tvSsGold, tvTitle, tvTxsm, viewDesc, viewItem1,
          viewItem1Top, viewItem2, viewItem2Top, zdtxms);
    }
    // Example: if tv_money is the first absent view, id still equals R.id.tv_money here, and
    // getResourceName returns it in package:id/tv_money form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never get a binding with
    // absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
