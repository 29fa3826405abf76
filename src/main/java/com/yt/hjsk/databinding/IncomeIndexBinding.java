/*
 * Gives typed, final references to the views of the income_index layout, rooted in a
 * RelativeLayout. Both inflate overloads funnel into bind, the only caller of the private
 * constructor, so each instance has every field found once and fixed. A layout lacking any
 * required child fails inside bind instead of leaving a null field.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RecyclerView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.ActionBarView;

public final class IncomeIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarView actionbar;

  @NonNull
  public final TextView explain;

  @NonNull
  public final RelativeLayout incomeIndex;

  @NonNull
  public final RecyclerView incomeIndexRecycler;

  @NonNull
  public final TextView noneTip;

  @NonNull
  public final SwipeRefreshLayout teamIndexSwipe;

  @NonNull
  public final RelativeLayout title;

  private IncomeIndexBinding(@NonNull RelativeLayout rootView, @NonNull ActionBarView actionbar,
      @NonNull TextView explain, @NonNull RelativeLayout incomeIndex,
      @NonNull RecyclerView incomeIndexRecycler, @NonNull TextView noneTip,
      @NonNull SwipeRefreshLayout teamIndexSwipe, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.explain = explain;
    this.incomeIndex = incomeIndex;
    this.incomeIndexRecycler = incomeIndexRecycler;
    this.noneTip = noneTip;
    this.teamIndexSwipe = teamIndexSwipe;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent; the
    // parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.income_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeIndexBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A null lookup breaks out with id still set; e.g. if actionbar and explain are found but
    // income_index_recycler is not, the message names income_index_recycler. Only the first
    // missing view is reported.
    missingId: {
      id = R.id.actionbar;
      ActionBarView actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      // No lookup: the root itself fills this field, and the cast throws ClassCastException if it
      // is not a RelativeLayout.
      RelativeLayout incomeIndex = (RelativeLayout) rootView;

      id = R.id.income_index_recycler;
      RecyclerView incomeIndexRecycler = rootView.findViewById(id);
      if (incomeIndexRecycler == null) {
        break missingId;
      }

      id = R.id.none_tip;
      TextView noneTip = rootView.findViewById(id);
      if (noneTip == null) {
        break missingId;
      }

      id = R.id.team_index_swipe;
      SwipeRefreshLayout teamIndexSwipe = rootView.findViewById(id);
      if (teamIndexSwipe == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new IncomeIndexBinding((RelativeLayout) rootView, actionbar, explain, incomeIndex,
          incomeIndexRecycler, noneTip, teamIndexSwipe, title);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
