/*
 * Holds typed references to the views of layout pop_select_sex, rooted at a ConstraintLayout.
 * Callers either call inflate, which inflates the layout and hands the new root to bind, or call
 * bind directly on a view that already contains the layout. bind looks up nine child views by id
 * in a fixed order and passes them, with the root, to the private constructor, so an instance
 * exists only when every listed view was found.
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
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopSelectSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNan;

  @NonNull
  public final ConstraintLayout clNv;

  @NonNull
  public final DefaultTextView tvAll;

  @NonNull
  public final TextView tvIntro1;

  @NonNull
  public final TextView tvIntro2;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final DefaultTextView tvSkip;

  @NonNull
  public final DefaultTextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the fields are
   * final and never reassigned.
   */
  private PopSelectSexBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNan,
      @NonNull ConstraintLayout clNv, @NonNull DefaultTextView tvAll, @NonNull TextView tvIntro1,
      @NonNull TextView tvIntro2, @NonNull TextView tvNan, @NonNull TextView tvNv,
      @NonNull DefaultTextView tvSkip, @NonNull DefaultTextView tvTitle) {
    this.rootView = rootView;
    this.clNan = clNan;
    this.clNv = clNv;
    this.tvAll = tvAll;
    this.tvIntro1 = tvIntro1;
    this.tvIntro2 = tvIntro2;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build layout params from it.
    // Attaching happens separately, so the view handed to bind stays the inflated layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.pop_select_sex, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectSexBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.cl_nan;
      ConstraintLayout clNan = rootView.findViewById(id);
      if (clNan == null) {
        break missingId;
      }

      id = R.id.cl_nv;
      ConstraintLayout clNv = rootView.findViewById(id);
      if (clNv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      DefaultTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_intro_1;
      TextView tvIntro1 = rootView.findViewById(id);
      if (tvIntro1 == null) {
        break missingId;
      }

      id = R.id.tv_intro_2;
      TextView tvIntro2 = rootView.findViewById(id);
      if (tvIntro2 == null) {
        break missingId;
      }

      id = R.id.tv_nan;
      TextView tvNan = rootView.findViewById(id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tv_nv;
      TextView tvNv = rootView.findViewById(id);
      if (tvNv == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      DefaultTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // nine children were found.
      return new PopSelectSexBinding((ConstraintLayout) rootView, clNan, clNv, tvAll, tvIntro1,
          tvIntro2, tvNan, tvNv, tvSkip, tvTitle);
    }
    // For example, if cl_nan and cl_nv exist but tv_all does not, id still holds R.id.tv_all here
    // and the message names that resource; the remaining six views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
