/*
 * Binds the dj_holder_history layout. Its five named children are a list, three TextViews and a
 * plain View. The list is the com.android.base.view RecyclerView, not the androidx one, so the
 * layout has to use that class under recycler_history. inflate produces the tree and passes it to
 * bind, which resolves the ids in order and throws on the first missing one.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RecyclerView;
import com.yt.hjsk.R;

public final class DjHolderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView tvCnxh;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewId;

  private DjHolderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerHistory, @NonNull TextView tvCnxh, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull View viewId) {
    this.rootView = rootView;
    this.recyclerHistory = recyclerHistory;
    this.tvCnxh = tvCnxh;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjHolderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left unset and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjHolderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed whenever attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dj_holder_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjHolderHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_history;
      // The assignment casts to com.android.base.view.RecyclerView, so an androidx RecyclerView
      // under this id throws a ClassCastException here.
      RecyclerView recyclerHistory = rootView.findViewById(id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.tv_cnxh;
      TextView tvCnxh = rootView.findViewById(id);
      if (tvCnxh == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_id;
      // Kept as a plain View, so any widget with view_id passes.
      View viewId = rootView.findViewById(id);
      if (viewId == null) {
        break missingId;
      }

      // Built only after all five lookups return views; the root cast to ConstraintLayout is the
      // last thing that can fail.
      return new DjHolderHistoryBinding((ConstraintLayout) rootView, recyclerHistory, tvCnxh, tvMore,
          tvTitle, viewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_more is missing, id still holds R.id.tv_more, and the message carries that
    // id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
