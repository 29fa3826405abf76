/*
 * Binds the views of layout pop_short_video_unlock: three images, two spaces and three
 * DefaultTextView instances under a ConstraintLayout root. inflate builds the view tree from the
 * layout and delegates to bind. bind resolves each child by id in declaration order and builds the
 * instance only when all eight are present; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopShortVideoUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivZg;

  /**
   * Declared as androidx.legacy.widget.Space, unlike spaceI, which uses android.widget.Space.
   */
  @NonNull
  public final Space spaceBtn;

  /**
   * Fully qualified because the imported Space is the androidx.legacy class. The view in the
   * layout must be an instance of this platform class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final android.widget.Space spaceI;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvHint;

  @NonNull
  public final DefaultTextView tvMoney;

  private PopShortVideoUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGold,
      @NonNull ImageView ivIcon, @NonNull ImageView ivZg, @NonNull Space spaceBtn,
      @NonNull android.widget.Space spaceI, @NonNull DefaultTextView tvBtn,
      @NonNull DefaultTextView tvHint, @NonNull DefaultTextView tvMoney) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.ivIcon = ivIcon;
    this.ivZg = ivZg;
    this.spaceBtn = spaceBtn;
    this.spaceI = spaceI;
    this.tvBtn = tvBtn;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShortVideoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShortVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is fixed, and attaching, when asked, happens on the next line, so root stays
    // the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.pop_short_video_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShortVideoUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_zg;
      ImageView ivZg = rootView.findViewById(id);
      if (ivZg == null) {
        break missingId;
      }

      id = R.id.space_btn;
      // findViewById returns its generic type through an unchecked cast, so a view with this id
      // but of another class fails here with ClassCastException rather than with the missing-view
      // message.
      Space spaceBtn = rootView.findViewById(id);
      if (spaceBtn == null) {
        break missingId;
      }

      id = R.id.space_i;
      android.widget.Space spaceI = rootView.findViewById(id);
      if (spaceI == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DefaultTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DefaultTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new PopShortVideoUnlockBinding((ConstraintLayout) rootView, ivGold, ivIcon, ivZg,
          spaceBtn, spaceI, tvBtn, tvHint, tvMoney);
    }
    // Reached only through a break, with id left at the lookup that failed, e.g. R.id.space_i when
    // spaceBtn was found but spaceI was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
