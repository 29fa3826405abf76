/*
 * Gives typed access to fifteen required child views of the pop_select_cash layout. They are a
 * nested ConstraintLayout, four ImageView elements, two Space elements, four DefaultTextView
 * elements, two plain TextView elements and two View elements. The inflate overloads create the
 * tree, optionally attach it, and pass its root to bind. bind resolves every ID in a fixed order
 * and returns the holder only when all are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent ID.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopSelectCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbFxt;

  @NonNull
  public final ImageView cbZdt;

  /**
   * A ConstraintLayout found by ID under the root, held in its own field apart from the private
   * rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHand2;

  /**
   * Uses the androidx.legacy.widget Space type, so the views at space_close and space_title must
   * be of that class for the assignments in bind to succeed.
   */
  @NonNull
  public final Space spaceClose;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final DefaultTextView tvBtn;

  /**
   * tvFxt and tvZdt are plain TextView fields, unlike the DefaultTextView fields around them, so
   * only TextView methods are available on them without a cast.
   */
  @NonNull
  public final TextView tvFxt;

  @NonNull
  public final DefaultTextView tvHint;

  @NonNull
  public final DefaultTextView tvHintTxt;

  @NonNull
  public final DefaultTextView tvTitle;

  @NonNull
  public final TextView tvZdt;

  /**
   * Typed as View, the widest type, so the lookup for view_fxt cannot fail a cast; only its
   * absence triggers the error.
   */
  @NonNull
  public final View viewFxt;

  @NonNull
  public final View viewZdt;

  private PopSelectCashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbFxt,
      @NonNull ImageView cbZdt, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivHand, @NonNull ImageView ivHand2, @NonNull Space spaceClose,
      @NonNull Space spaceTitle, @NonNull DefaultTextView tvBtn, @NonNull TextView tvFxt,
      @NonNull DefaultTextView tvHint, @NonNull DefaultTextView tvHintTxt,
      @NonNull DefaultTextView tvTitle, @NonNull TextView tvZdt, @NonNull View viewFxt,
      @NonNull View viewZdt) {
    this.rootView = rootView;
    this.cbFxt = cbFxt;
    this.cbZdt = cbZdt;
    this.constraintLayout = constraintLayout;
    this.ivHand = ivHand;
    this.ivHand2 = ivHand2;
    this.spaceClose = spaceClose;
    this.spaceTitle = spaceTitle;
    this.tvBtn = tvBtn;
    this.tvFxt = tvFxt;
    this.tvHint = tvHint;
    this.tvHintTxt = tvHintTxt;
    this.tvTitle = tvTitle;
    this.tvZdt = tvZdt;
    this.viewFxt = viewFxt;
    this.viewZdt = viewZdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so no parent
    // layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching through the inflater would
    // return parent instead, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.pop_select_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectCashBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups follow field order. When several IDs are missing, the earliest in this
    // sequence is the one reported, for example cb_fxt ahead of view_zdt.
    missingId: {
      id = R.id.cb_fxt;
      ImageView cbFxt = rootView.findViewById(R.id.cb_fxt);
      if (cbFxt == null) {
        break missingId;
      }

      id = R.id.cb_zdt;
      ImageView cbZdt = rootView.findViewById(R.id.cb_zdt);
      if (cbZdt == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = rootView.findViewById(R.id.iv_hand);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_hand_2;
      ImageView ivHand2 = rootView.findViewById(R.id.iv_hand_2);
      if (ivHand2 == null) {
        break missingId;
      }

      id = R.id.space_close;
      Space spaceClose = rootView.findViewById(R.id.space_close);
      if (spaceClose == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space spaceTitle = rootView.findViewById(R.id.space_title);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DefaultTextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_fxt;
      TextView tvFxt = rootView.findViewById(R.id.tv_fxt);
      if (tvFxt == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DefaultTextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_txt;
      DefaultTextView tvHintTxt = rootView.findViewById(R.id.tv_hint_txt);
      if (tvHintTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zdt;
      TextView tvZdt = rootView.findViewById(R.id.tv_zdt);
      if (tvZdt == null) {
        break missingId;
      }

      id = R.id.view_fxt;
      View viewFxt = rootView.findViewById(R.id.view_fxt);
      if (viewFxt == null) {
        break missingId;
      }

      id = R.id.view_zdt;
      View viewZdt = rootView.findViewById(R.id.view_zdt);
      if (viewZdt == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast requires the bound root itself to
      // be a ConstraintLayout.
      return new PopSelectCashBinding((ConstraintLayout) rootView, cbFxt, cbZdt, constraintLayout,
          ivHand, ivHand2, spaceClose, spaceTitle, tvBtn, tvFxt, tvHint, tvHintTxt, tvTitle, tvZdt,
          viewFxt, viewZdt);
    }
    // getResourceName maps the ID that failed to its full name, so a missing view_zdt yields a
    // message ending in id/view_zdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
