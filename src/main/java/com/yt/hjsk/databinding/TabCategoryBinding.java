/*
 * Binds the tab_category layout. inflate creates the view tree, and bind finds two text views and
 * a plain View line under its ConstraintLayout root. The resulting object keeps those references,
 * each set once in the private constructor.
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

public final class TabCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTab2;

  /**
   * Held as a plain View, so only View methods are available through it, and any view class under
   * the view_line id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private TabCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTab,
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
  public static TabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attaching is requested, addView below does it
    // once.
    View root = inflater.inflate(R.layout.tab_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out with id still at that lookup's resource id, so the constructor is
    // never reached.
    missingId: {
      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // tv_tab_2 is checked after tv_tab, so when both are missing the error names tv_tab.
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new TabCategoryBinding((ConstraintLayout) rootView, tvTab, tvTab2, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
