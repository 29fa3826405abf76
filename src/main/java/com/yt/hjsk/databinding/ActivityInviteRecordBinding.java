/*
 * Gives typed access to the invite record screen: an ActionBarView, a card, a title section, two
 * DefaultTextView fields, the explain and noneTip text views, and a list inside a
 * SwipeRefreshLayout. Both inflate overloads feed bind, which resolves nine ids in a fixed order
 * and stops at the first missing one with a NullPointerException. The list uses the project's own
 * com.android.base.view.RecyclerView class, not the androidx one, and the root appears twice, as
 * getRoot and as vRoot.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RecyclerView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.ActionBarView;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class ActivityInviteRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionbar;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final DefaultTextView dtGongxian;

  @NonNull
  public final DefaultTextView dtInfo;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView noneTip;

  /**
   * Project RecyclerView type from com.android.base.view; a plain androidx RecyclerView under
   * team_index_recycler would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerView teamIndexRecycler;

  @NonNull
  public final SwipeRefreshLayout teamIndexSwipe;

  /**
   * Same object as rootView; it is taken from the root instead of looked up, so it never triggers
   * the missing-id error.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  private ActivityInviteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionbar, @NonNull RelativeLayout card,
      @NonNull ConstraintLayout clTitle, @NonNull DefaultTextView dtGongxian,
      @NonNull DefaultTextView dtInfo, @NonNull TextView explain, @NonNull TextView noneTip,
      @NonNull RecyclerView teamIndexRecycler, @NonNull SwipeRefreshLayout teamIndexSwipe,
      @NonNull ConstraintLayout vRoot) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.card = card;
    this.clTitle = clTitle;
    this.dtGongxian = dtGongxian;
    this.dtInfo = dtInfo;
    this.explain = explain;
    this.noneTip = noneTip;
    this.teamIndexRecycler = teamIndexRecycler;
    this.teamIndexSwipe = teamIndexSwipe;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the return value; the parent only supplies layout
    // params, and attachment, if asked, happens via addView.
    View root = inflater.inflate(R.layout.activity_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order; for example, with card found but cl_title missing, id
    // holds R.id.cl_title when the block is left.
    missingId: {
      id = R.id.actionbar;
      ActionBarView actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl_title;
      // findViewById returns the first match in the tree, so a nested ConstraintLayout with this
      // id is found even when it sits several levels down.
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.dt_gongxian;
      DefaultTextView dtGongxian = rootView.findViewById(id);
      if (dtGongxian == null) {
        break missingId;
      }

      id = R.id.dt_info;
      DefaultTextView dtInfo = rootView.findViewById(id);
      if (dtInfo == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.none_tip;
      TextView noneTip = rootView.findViewById(id);
      if (noneTip == null) {
        break missingId;
      }

      id = R.id.team_index_recycler;
      RecyclerView teamIndexRecycler = rootView.findViewById(id);
      if (teamIndexRecycler == null) {
        break missingId;
      }

      id = R.id.team_index_swipe;
      SwipeRefreshLayout teamIndexSwipe = rootView.findViewById(id);
      if (teamIndexSwipe == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // here, before the holder is built.
      ConstraintLayout vRoot = (ConstraintLayout) rootView;

      return new ActivityInviteRecordBinding((ConstraintLayout) rootView, actionbar, card, clTitle,
          dtGongxian, dtInfo, explain, noneTip, teamIndexRecycler, teamIndexSwipe, vRoot);
    }
    // The message is built only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
