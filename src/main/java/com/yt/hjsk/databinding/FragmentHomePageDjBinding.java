/*
 * Binds the fragment_home_page_dj layout, exposing its RecyclerView and SmartRefreshLayout as
 * final fields beside the ConstraintLayout root. inflate creates the tree and hands its root to
 * bind, which requires both IDs to be present and throws naming the first missing one.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yt.hjsk.R;

public final class FragmentHomePageDjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerDj;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentHomePageDjBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerDj, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.recyclerDj = recyclerDj;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, even when requested, so the returned root rather than parent is what
    // bind receives. Attaching follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_page_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageDjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names recycler_dj.
      id = R.id.recycler_dj;
      RecyclerView recyclerDj = rootView.findViewById(id);
      if (recyclerDj == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Also requires the layout root itself to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentHomePageDjBinding((ConstraintLayout) rootView, recyclerDj, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
