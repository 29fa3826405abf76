/*
 * Binds layout_item_search_hot, whose only tracked child is the DefaultTextView tv_hot. inflate
 * builds the view tree, and bind checks for that child before returning the holder.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class LayoutItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView tvHot;

  private LayoutItemSearchHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTextView tvHot) {
    this.rootView = rootView;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Attaching happens below only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSearchHotBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants. A null result means the layout has no
    // view with this id, which is reported by resource name as a NullPointerException.
    DefaultTextView tvHot = rootView.findViewById(R.id.tv_hot);
    if (tvHot == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_hot);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws.
    return new LayoutItemSearchHotBinding((ConstraintLayout) rootView, tvHot);
  }
}
