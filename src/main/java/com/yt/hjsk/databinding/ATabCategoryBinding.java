/*
 * Holds the views of one category tab: two text views and a line view under a ConstraintLayout
 * root. bind resolves tv_tab, tv_tab_2 and view_line in that order, so when several are missing
 * the exception names the first one in that order.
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

import com.yt.hjsk.R;

public final class ATabCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTab2;

  /**
   * Plain View; bind accepts any view class under view_line.
   */
  @NonNull
  public final View viewLine;

  private ATabCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTab,
      @NonNull TextView tvTab2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvTab = tvTab;
    this.tvTab2 = tvTab2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, even unattached, lets LayoutInflater build layout params from it; the
    // one-argument overload passes null and skips that.
    View root = inflater.inflate(R.layout.a_tab_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATabCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, which keeps the @NonNull promises of the
      // public fields true.
      return new ATabCategoryBinding((ConstraintLayout) rootView, tvTab, tvTab2, viewLine);
    }
    // With tv_tab present but tv_tab_2 absent, id equals R.id.tv_tab_2 here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
