/*
 * Binds the fragment_page_search_dj layout: a query EditText, a back ImageButton, two image views,
 * two list views, a SmartRefreshLayout and two text views. The list fields use
 * com.android.base.view.RecyclerView rather than the androidx class, so a view of another type
 * under those IDs fails with ClassCastException in bind. inflate creates the tree and hands its
 * root to bind, which looks up the IDs in order and throws naming the first missing one.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class FragmentPageSearchDjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Typed as com.android.base.view.RecyclerView from the import above, not the androidx widget;
   * the same holds for recyclerview below.
   */
  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DefaultTextView tvRmls;

  @NonNull
  public final DefaultTextView tvSearch;

  private FragmentPageSearchDjBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editQuery, @NonNull ImageButton ivBack, @NonNull ImageView ivLine,
      @NonNull ImageView ivNoData, @NonNull RecyclerView recyclerHot,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull DefaultTextView tvRmls, @NonNull DefaultTextView tvSearch) {
    this.rootView = rootView;
    this.editQuery = editQuery;
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.ivNoData = ivNoData;
    this.recyclerHot = recyclerHot;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvRmls = tvRmls;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageSearchDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageSearchDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root, while passing parent still lets the
    // root's layout params be built for it.
    View root = inflater.inflate(R.layout.fragment_page_search_dj, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageSearchDjBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the throw below can name whichever lookup broke out of the
    // block.
    int id;
    missingId: {
      id = R.id.edit_query;
      EditText editQuery = rootView.findViewById(id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recycler_hot;
      RecyclerView recyclerHot = rootView.findViewById(id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_rmls;
      DefaultTextView tvRmls = rootView.findViewById(id);
      if (tvRmls == null) {
        break missingId;
      }

      id = R.id.tv_search;
      DefaultTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must also be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentPageSearchDjBinding((ConstraintLayout) rootView, editQuery, ivBack, ivLine,
          ivNoData, recyclerHot, recyclerview, refreshLayout, tvRmls, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with no tv_rmls in the layout, the lookup for tv_search is skipped and the
    // message names tv_rmls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
