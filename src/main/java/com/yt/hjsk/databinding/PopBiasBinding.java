package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

/**
 * Typed view references for R.layout.pop_bias. The six child views are required, so no field is
 * null after construction.
 */
public final class PopBiasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvOne;

  @NonNull
  public final DefaultTextView tvTwo;

  private PopBiasBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull DefaultTextView tvBtn,
      @NonNull DefaultTextView tvOne, @NonNull DefaultTextView tvTwo) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvBtn = tvBtn;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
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
   * <pre>PopBiasBinding.inflate(inflater, null, false)</pre>
   *
   * @param inflater used to inflate the layout
   * @return an instance of the layout
   */
  @NonNull
  public static PopBiasBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PopBiasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False here means the returned binding's root is always the inflated layout, not parent.
    // Parent only lends its layout params.
    View root = inflater.inflate(R.layout.pop_bias, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover the whole subtree of rootView. A view of the wrong type fails with
   * ClassCastException at its assignment rather than with the missing-ID message.
   */
  @NonNull
  public static PopBiasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DefaultTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_one;
      DefaultTextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      DefaultTextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new PopBiasBinding((ConstraintLayout) rootView, clParent, ivBg, ivClose, tvBtn, tvOne,
          tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is named, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
