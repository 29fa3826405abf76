/*
 * Holds typed references to the views of the pop_double_reward layout, so callers can set text,
 * images and listeners on them without further lookups. Both inflate overloads create the layout
 * and hand its root to bind, and a caller that already has an inflated root can call bind
 * directly. bind looks up sixteen required child IDs in a fixed order and builds the instance only
 * when all are present, otherwise it throws on the first one missing. Every field is final and set
 * only in the private constructor, so a binding never changes which views it points to.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.aext.weights.FireAnimView;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopDoubleRewardBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPpp;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Custom animated view type; the layout entry with this ID must be this class or a subclass,
   * because the lookup result is cast to it on assignment in bind.
   */
  @NonNull
  public final FireAnimView fireWork;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final Space spaceBtn;

  @NonNull
  public final Space spaceClose;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvGoldNum;

  @NonNull
  public final DefaultTextView tvHint;

  @NonNull
  public final DefaultTextView tvHintTxt;

  @NonNull
  public final DefaultTextView tvIn;

  @NonNull
  public final DefaultTextView tvNum;

  @NonNull
  public final DefaultTextView tvTitle;

  /**
   * Private so that instances come only from bind, which passes a non-null view found under
   * rootView for every argument.
   */
  private PopDoubleRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPpp, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintLayout, @NonNull FireAnimView fireWork,
      @NonNull ImageView ivGold, @NonNull RelativeLayout rlBtn, @NonNull Space spaceBtn,
      @NonNull Space spaceClose, @NonNull Space spaceTitle, @NonNull DefaultTextView tvBtn,
      @NonNull DefaultTextView tvGoldNum, @NonNull DefaultTextView tvHint,
      @NonNull DefaultTextView tvHintTxt, @NonNull DefaultTextView tvIn,
      @NonNull DefaultTextView tvNum, @NonNull DefaultTextView tvTitle) {
    this.rootView = rootView;
    this.clPpp = clPpp;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.fireWork = fireWork;
    this.ivGold = ivGold;
    this.rlBtn = rlBtn;
    this.spaceBtn = spaceBtn;
    this.spaceClose = spaceClose;
    this.spaceTitle = spaceTitle;
    this.tvBtn = tvBtn;
    this.tvGoldNum = tvGoldNum;
    this.tvHint = tvHint;
    this.tvHintTxt = tvHintTxt;
    this.tvIn = tvIn;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_double_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDoubleRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.cl_ppp;
      ConstraintLayout clPpp = rootView.findViewById(id);
      if (clPpp == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fire_work;
      FireAnimView fireWork = rootView.findViewById(id);
      if (fireWork == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = rootView.findViewById(id);
      // Example: if iv_gold is absent, the four earlier lookups succeed, this break leaves the
      // block with id equal to R.id.iv_gold, and the exception names iv_gold.
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.space_btn;
      Space spaceBtn = rootView.findViewById(id);
      if (spaceBtn == null) {
        break missingId;
      }

      id = R.id.space_close;
      Space spaceClose = rootView.findViewById(id);
      if (spaceClose == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space spaceTitle = rootView.findViewById(id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DefaultTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      DefaultTextView tvGoldNum = rootView.findViewById(id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DefaultTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_txt;
      DefaultTextView tvHintTxt = rootView.findViewById(id);
      if (tvHintTxt == null) {
        break missingId;
      }

      id = R.id.tv_in;
      DefaultTextView tvIn = rootView.findViewById(id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DefaultTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; findViewById also matches
      // rootView itself, so a child with the same ID as the root would resolve to the root.
      return new PopDoubleRewardBinding((ConstraintLayout) rootView, clPpp, close, constraintLayout,
          fireWork, ivGold, rlBtn, spaceBtn, spaceClose, spaceTitle, tvBtn, tvGoldNum, tvHint,
          tvHintTxt, tvIn, tvNum, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message shows
    // a readable entry such as one ending in id/tv_title instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
