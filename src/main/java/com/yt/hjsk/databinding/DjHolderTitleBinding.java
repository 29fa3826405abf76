/*
 * Wraps the layout dj_holder_title and exposes its root ConstraintLayout both through getRoot and
 * as clRootTitle, plus two text views found beneath it. The inflate overloads build the tree and
 * pass it to bind. bind checks each required child and throws, naming the first one that is
 * absent. DjMainPageBinding also calls bind on an included view, so the view passed in need not be
 * a root that this class inflated.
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

public final class DjHolderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootTitle;

  @NonNull
  public final DefaultTextView tvMore;

  @NonNull
  public final DefaultTextView tvTitle;

  private DjHolderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootTitle, @NonNull DefaultTextView tvMore,
      @NonNull DefaultTextView tvTitle) {
    this.rootView = rootView;
    this.clRootTitle = clRootTitle;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjHolderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjHolderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually below; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.dj_holder_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjHolderTitleBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so at the break it names the child that was not found, e.g.
    // R.id.tv_title when tv_more exists but tv_title does not.
    int id;
    missingId: {
      // The root itself stands for this container, so no lookup is needed: clRootTitle and
      // rootView are the same object. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout clRootTitle = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      DefaultTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DjHolderTitleBinding((ConstraintLayout) rootView, clRootTitle, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
