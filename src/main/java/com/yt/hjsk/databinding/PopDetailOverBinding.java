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

/**
 * Binds three required text views of R.layout.pop_detail_over. The root is exposed only through
 * getRoot().
 */
public final class PopDetailOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView tvContent;

  @NonNull
  public final DefaultTextView tvGoHome;

  @NonNull
  public final DefaultTextView tvRestart;

  private PopDetailOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTextView tvContent, @NonNull DefaultTextView tvGoHome,
      @NonNull DefaultTextView tvRestart) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGoHome = tvGoHome;
    this.tvRestart = tvRestart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout resource and binds the views declared in it.
   *
   * This is a convenience method which is equivalent to calling:
   *
   * <pre>PopDetailOverBinding.inflate(inflater, null, false)</pre>
   *
   * @param inflater used to inflate the layout
   * @return an instance of the layout
   */
  @NonNull
  public static PopDetailOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and binds the views declared in it.
   *
   * @param inflater used to inflate the layout
   * @param parent view group whose layout params are used, and that the view is added to
   *     when attaching
   * @param attachToParent whether to add the inflated view to the parent
   * @return an instance of the layout
   */
  @NonNull
  public static PopDetailOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned root is always the inflated layout, never parent.
    View root = inflater.inflate(R.layout.pop_detail_over, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong type under one of these IDs throws ClassCastException rather than the
   * missing-ID error.
   */
  @NonNull
  public static PopDetailOverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_content;
      DefaultTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      DefaultTextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      DefaultTextView tvRestart = rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      // The cast fails unless the layout's top view is a ConstraintLayout.
      return new PopDetailOverBinding((ConstraintLayout) rootView, tvContent, tvGoHome, tvRestart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
