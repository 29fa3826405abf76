/*
 * Binds the layout_head_history layout, a LinearLayout root containing two included layouts, and
 * exposes them as nested bindings rather than raw views. bind finds each included root by its
 * include id and hands it to the bind method of that layout's own binding class, so one call
 * builds a small tree of bindings.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class LayoutHeadHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by DjHolderHistoryBinding.bind from the view with id include_history.
   */
  @NonNull
  public final DjHolderHistoryBinding includeHistory;

  @NonNull
  public final DjHolderTitleBinding includeTitle;

  private LayoutHeadHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull DjHolderHistoryBinding includeHistory,
      @NonNull DjHolderTitleBinding includeTitle) {
    this.rootView = rootView;
    this.includeHistory = includeHistory;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.include_history;
      // Looked up as a plain View; typed access comes from the nested binding built next.
      View includeHistory = rootView.findViewById(id);
      if (includeHistory == null) {
        break missingId;
      }
      // The nested bind runs before include_title is searched, so it happens even if include_title
      // later turns out missing.
      DjHolderHistoryBinding binding_includeHistory = DjHolderHistoryBinding.bind(includeHistory);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      DjHolderTitleBinding binding_includeTitle = DjHolderTitleBinding.bind(includeTitle);

      return new LayoutHeadHistoryBinding((LinearLayout) rootView, binding_includeHistory,
          binding_includeTitle);
    }
    // Only lookups in this method set id, so the message names include_history or include_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
