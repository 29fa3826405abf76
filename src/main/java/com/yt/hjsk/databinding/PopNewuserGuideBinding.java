/*
 * Wraps the pop_newuser_guide layout in a typed holder of five child views: an ImageView, a
 * RadiusImageView and three DefaultTextView fields. Either inflate overload creates the tree and
 * hands its root to bind. bind resolves each ID in turn, casts the root to ConstraintLayout and
 * builds the holder only when all five views are present.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopNewuserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RadiusImageView riImg;

  @NonNull
  public final DefaultTextView tv1;

  @NonNull
  public final DefaultTextView tvHint2;

  @NonNull
  public final DefaultTextView tvHint3;

  private PopNewuserGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOpen,
      @NonNull RadiusImageView riImg, @NonNull DefaultTextView tv1,
      @NonNull DefaultTextView tvHint2, @NonNull DefaultTextView tvHint3) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.riImg = riImg;
    this.tv1 = tv1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewuserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewuserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root instead of parent.
    // parent.addView then does the attaching, which throws if parent is null while the flag is
    // true.
    View root = inflater.inflate(R.layout.pop_newuser_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewuserGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID just sought. For example, if iv_open and ri_img are found but tv_1 is not,
    // the break leaves id equal to R.id.tv_1 and the later lookups are skipped.
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(R.id.iv_open);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ri_img;
      RadiusImageView riImg = rootView.findViewById(R.id.ri_img);
      if (riImg == null) {
        break missingId;
      }

      id = R.id.tv_1;
      DefaultTextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      DefaultTextView tvHint2 = rootView.findViewById(R.id.tv_hint_2);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3;
      DefaultTextView tvHint3 = rootView.findViewById(R.id.tv_hint_3);
      if (tvHint3 == null) {
        break missingId;
      }

      return new PopNewuserGuideBinding((ConstraintLayout) rootView, ivOpen, riImg, tv1, tvHint2,
          tvHint3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
