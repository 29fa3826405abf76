/*
 * Holds final references to the views of the pop_happy_receive layout, including a firework
 * animation view, a light image and several gold and count texts. The inflate overloads produce
 * the layout and pass its root to bind, or a caller passes an existing root to bind directly. bind
 * looks up fifteen required child IDs one by one and constructs the binding only if all exist,
 * otherwise it throws with the name of the first ID not found.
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
import com.yt.hjsk.aext.weights.FireAnimView;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopHappyReceiveBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to ConstraintLayout, and getRoot returns it for attaching to a
   * window or dialog.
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
   * Custom animation view; the layout must declare fire_work as this class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FireAnimView fireWork;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final Space spaceClose;

  /**
   * The platform android.widget.Space, while spaceClose and spaceTitle use the androidx.legacy
   * Space; each layout entry must match its declared class for bind to succeed.
   */
  @NonNull
  public final android.widget.Space spaceLight;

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
  public final DefaultTextView tvNum;

  @NonNull
  public final DefaultTextView tvTitle;

  @NonNull
  public final DefaultTextView tvTop;

  /**
   * Private, called only from bind once every one of the fifteen lookups returned non-null.
   */
  private PopHappyReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPpp, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintLayout, @NonNull FireAnimView fireWork,
      @NonNull ImageView ivLight, @NonNull Space spaceClose, @NonNull android.widget.Space spaceLight,
      @NonNull Space spaceTitle, @NonNull DefaultTextView tvBtn, @NonNull DefaultTextView tvGoldNum,
      @NonNull DefaultTextView tvHint, @NonNull DefaultTextView tvHintTxt,
      @NonNull DefaultTextView tvNum, @NonNull DefaultTextView tvTitle,
      @NonNull DefaultTextView tvTop) {
    this.rootView = rootView;
    this.clPpp = clPpp;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.fireWork = fireWork;
    this.ivLight = ivLight;
    this.spaceClose = spaceClose;
    this.spaceLight = spaceLight;
    this.spaceTitle = spaceTitle;
    this.tvBtn = tvBtn;
    this.tvGoldNum = tvGoldNum;
    this.tvHint = tvHint;
    this.tvHintTxt = tvHintTxt;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHappyReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHappyReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_happy_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHappyReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on any break it holds exactly the ID that returned
    // null.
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

      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(id);
      // Example: if iv_light is absent, the first four lookups succeed, this break exits with id
      // equal to R.id.iv_light, and the exception message ends with id/iv_light.
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.space_close;
      Space spaceClose = rootView.findViewById(id);
      if (spaceClose == null) {
        break missingId;
      }

      id = R.id.space_light;
      // Declared with the platform Space class; a layout using another Space class here would fail
      // at this assignment before the null check.
      android.widget.Space spaceLight = rootView.findViewById(id);
      if (spaceLight == null) {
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

      id = R.id.tv_top;
      DefaultTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root must itself be a ConstraintLayout
      // for the cast to pass.
      return new PopHappyReceiveBinding((ConstraintLayout) rootView, clPpp, close, constraintLayout,
          fireWork, ivLight, spaceClose, spaceLight, spaceTitle, tvBtn, tvGoldNum, tvHint,
          tvHintTxt, tvNum, tvTitle, tvTop);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so the exception text
    // points to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
