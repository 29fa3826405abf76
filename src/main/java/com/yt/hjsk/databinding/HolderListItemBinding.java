/*
 * Binds one row built from holder_list_item. inflate creates the row and bind resolves ten child
 * views by id, storing them with the root in final fields. Unlike the others, container is not
 * looked up but is the root itself cast to ConstraintLayout, so container and getRoot return the
 * same view. A row missing any of the ten ids makes bind throw, naming the first missing id in
 * lookup order.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class HolderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets both from the root passed in.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout djControlView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final DefaultTextView tvDjNum;

  @NonNull
  public final DefaultTextView tvIntro;

  @NonNull
  public final DefaultTextView tvName;

  @NonNull
  public final DefaultTextView tvNum;

  /**
   * Typed ImageView despite its name, so the view under R.id.tv_xyj in the layout must be an
   * ImageView or the assignment in bind fails.
   */
  @NonNull
  public final ImageView tvXyj;

  @NonNull
  public final DefaultTextView tvYuJi;

  @NonNull
  public final ImageView tvZhui;

  /**
   * Bound from R.id.view and kept as a plain View with no narrower type.
   */
  @NonNull
  public final View view;

  private HolderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout djControlView,
      @NonNull ImageView ivImg, @NonNull DefaultTextView tvDjNum, @NonNull DefaultTextView tvIntro,
      @NonNull DefaultTextView tvName, @NonNull DefaultTextView tvNum, @NonNull ImageView tvXyj,
      @NonNull DefaultTextView tvYuJi, @NonNull ImageView tvZhui, @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.djControlView = djControlView;
    this.ivImg = ivImg;
    this.tvDjNum = tvDjNum;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvXyj = tvXyj;
    this.tvYuJi = tvYuJi;
    this.tvZhui = tvZhui;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToParent false lets the row get correct LayoutParams while
    // attachment stays with whoever holds the parent.
    View root = inflater.inflate(R.layout.holder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another type fails with
   * ClassCastException before any id is checked; that cast result becomes container.
   */
  @NonNull
  public static HolderListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    ConstraintLayout container = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.dj_control_view;
      FrameLayout djControlView = rootView.findViewById(id);
      if (djControlView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_dj_num;
      DefaultTextView tvDjNum = rootView.findViewById(id);
      if (tvDjNum == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      DefaultTextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DefaultTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DefaultTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_xyj;
      ImageView tvXyj = rootView.findViewById(id);
      if (tvXyj == null) {
        break missingId;
      }

      id = R.id.tv_yu_ji;
      DefaultTextView tvYuJi = rootView.findViewById(id);
      if (tvYuJi == null) {
        break missingId;
      }

      id = R.id.tv_zhui;
      ImageView tvZhui = rootView.findViewById(id);
      if (tvZhui == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again and passed next to container, so both constructor arguments are the
      // same instance.
      return new HolderListItemBinding((ConstraintLayout) rootView, container, djControlView, ivImg,
          tvDjNum, tvIntro, tvName, tvNum, tvXyj, tvYuJi, tvZhui, view);
    }
    // Example: if tv_intro is absent, the first three lookups succeed, id is R.id.tv_intro here,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
