/*
 * Wraps the layout dj_home_history_holder and hands out typed references to an inner container, an
 * image, a RelativeLayout and three text views. Both inflate overloads build the tree and pass it
 * to bind. bind finds each child by id in a fixed order, then builds the instance through the
 * private constructor. If any child is absent, it throws a NullPointerException naming the first
 * one missing, so a returned binding always has every field non-null.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class DjHomeHistoryHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children and kept apart from the root returned by getRoot;
   * View.findViewById also matches the root itself, so the two are the same object only if the
   * root carries this id.
   */
  @NonNull
  public final ConstraintLayout clcontent;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlMore;

  /**
   * Declared as a plain TextView, unlike the title and progress fields, so DefaultTextView members
   * are not reachable through this field without a cast.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final DefaultTextView tvProgress;

  @NonNull
  public final DefaultTextView tvTitle;

  private DjHomeHistoryHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clcontent, @NonNull ImageView ivImg, @NonNull RelativeLayout rlMore,
      @NonNull TextView tvNum, @NonNull DefaultTextView tvProgress,
      @NonNull DefaultTextView tvTitle) {
    this.rootView = rootView;
    this.clcontent = clcontent;
    this.ivImg = ivImg;
    this.rlMore = rlMore;
    this.tvNum = tvNum;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjHomeHistoryHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjHomeHistoryHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dj_home_history_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjHomeHistoryHolderBinding bind(@NonNull View rootView) {
    // Updated before every lookup. If rl_more is absent, id still equals R.id.rl_more at the
    // break, and getResourceName turns it into the full package:id/rl_more form used in the
    // message.
    int id;
    missingId: {
      id = R.id.clcontent;
      ConstraintLayout clcontent = rootView.findViewById(id);
      if (clcontent == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      DefaultTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even when every
      // child was found.
      return new DjHomeHistoryHolderBinding((ConstraintLayout) rootView, clcontent, ivImg, rlMore,
          tvNum, tvProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
