/*
 * Ties the dj_history layout to six typed child references, among them a SmartRefreshLayout and an
 * androidx RecyclerView. The static inflate overloads build the views from the layout and delegate
 * to bind. bind resolves the six ids in a fixed order and builds the binding only when all of them
 * are found. Any caller that uses the fields therefore never has to null-check them.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class DjHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView gkls;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final DefaultTextView tvTitle;

  @NonNull
  public final View viewLine;

  private DjHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultTextView gkls,
      @NonNull RecyclerView recyclerHistory, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvHint, @NonNull DefaultTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.gkls = gkls;
    this.recyclerHistory = recyclerHistory;
    this.smartRefresh = smartRefresh;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached so that bind always gets the layout's own root;
    // when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dj_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The first id in the lookup order; if it is missing, the exception names gkls even when
      // later ids are missing too.
      id = R.id.gkls;
      DefaultTextView gkls = rootView.findViewById(id);
      if (gkls == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = rootView.findViewById(id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The cast to SmartRefreshLayout happens at this assignment, so a different widget using
      // smart_refresh fails with a ClassCastException here.
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null views; the root must also
      // be a ConstraintLayout for the cast to succeed.
      return new DjHistoryBinding((ConstraintLayout) rootView, gkls, recyclerHistory, smartRefresh,
          tvHint, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the id of the first missing view as a resource name, for example the full name of
    // R.id.view_line if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
