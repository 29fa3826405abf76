/*
 * Collects the views of the pop_ent_reward layout into final public fields, so code showing this
 * popup can reach its texts, images, button area and animation view directly. inflate builds the
 * layout and forwards the root to bind; bind can also take a root inflated elsewhere. bind
 * searches for sixteen required child IDs one after another, constructs the binding only when each
 * lookup succeeds, and otherwise throws a NullPointerException naming the first absent ID.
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

public final class PopEntRewardBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is returned by getRoot and is not among
   * the sixteen looked-up children.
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
   * Custom view type; the layout must declare this ID as this class or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FireAnimView fireWork;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivZg;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final Space spaceClose;

  /**
   * Unlike spaceClose and spaceTitle, which use the androidx.legacy Space, this field is the
   * platform android.widget.Space, so the layout entry for space_i must be that class for the cast
   * in bind to succeed.
   */
  @NonNull
  public final android.widget.Space spaceI;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final DefaultTextView tvBtn;

  @NonNull
  public final DefaultTextView tvHintTxt;

  @NonNull
  public final DefaultTextView tvMoney;

  @NonNull
  public final DefaultTextView tvTitle;

  @NonNull
  public final DefaultTextView tvTop;

  /**
   * Only bind calls this, after confirming every view argument is non-null.
   */
  private PopEntRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPpp,
      @NonNull ImageView close, @NonNull ConstraintLayout constraintLayout,
      @NonNull FireAnimView fireWork, @NonNull ImageView ivIcon, @NonNull ImageView ivTop,
      @NonNull ImageView ivZg, @NonNull RelativeLayout rlBtn, @NonNull Space spaceClose,
      @NonNull android.widget.Space spaceI, @NonNull Space spaceTitle, @NonNull DefaultTextView tvBtn,
      @NonNull DefaultTextView tvHintTxt, @NonNull DefaultTextView tvMoney,
      @NonNull DefaultTextView tvTitle, @NonNull DefaultTextView tvTop) {
    this.rootView = rootView;
    this.clPpp = clPpp;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.fireWork = fireWork;
    this.ivIcon = ivIcon;
    this.ivTop = ivTop;
    this.ivZg = ivZg;
    this.rlBtn = rlBtn;
    this.spaceClose = spaceClose;
    this.spaceI = spaceI;
    this.spaceTitle = spaceTitle;
    this.tvBtn = tvBtn;
    this.tvHintTxt = tvHintTxt;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEntRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEntRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_ent_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEntRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so leaving the block at any break keeps
    // the ID that failed for the error message.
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

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_zg;
      ImageView ivZg = rootView.findViewById(id);
      if (ivZg == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.space_close;
      Space spaceClose = rootView.findViewById(id);
      if (spaceClose == null) {
        break missingId;
      }

      id = R.id.space_i;
      // Declared as android.widget.Space; if the layout used the androidx.legacy Space here, this
      // assignment would throw a ClassCastException rather than reaching the null check.
      android.widget.Space spaceI = rootView.findViewById(id);
      if (spaceI == null) {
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

      id = R.id.tv_hint_txt;
      DefaultTextView tvHintTxt = rootView.findViewById(id);
      if (tvHintTxt == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      DefaultTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all sixteen children exist; the cast requires the root itself to be a
      // ConstraintLayout.
      return new PopEntRewardBinding((ConstraintLayout) rootView, clPpp, close, constraintLayout,
          fireWork, ivIcon, ivTop, ivZg, rlBtn, spaceClose, spaceI, spaceTitle, tvBtn, tvHintTxt,
          tvMoney, tvTitle, tvTop);
    }
    // Resolves the failing integer ID to its package:type/entry resource name so the exception
    // text says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
