/*
 * Exposes the views of the pop_real_account layout as typed fields: two EditText inputs, two
 * ImageView elements and four DefaultTextView elements. inflate creates the tree and forwards its
 * root to bind. bind looks each ID up under that root and constructs the holder only when all
 * eight are found. The holder stores view references only; reading the inputs and setting texts is
 * up to the code that holds it.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopRealAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public and final, so callers reach the views' state through them directly but
   * cannot replace the views.
   */
  @NonNull
  public final EditText etInputId;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final ImageView ivIdClear;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final DefaultTextView tvBtPush;

  @NonNull
  public final DefaultTextView tvErrorId;

  @NonNull
  public final DefaultTextView tvErrorName;

  @NonNull
  public final DefaultTextView tvHint;

  private PopRealAccountBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInputId,
      @NonNull EditText etInputName, @NonNull ImageView ivIdClear, @NonNull ImageView ivNameClear,
      @NonNull DefaultTextView tvBtPush, @NonNull DefaultTextView tvErrorId,
      @NonNull DefaultTextView tvErrorName, @NonNull DefaultTextView tvHint) {
    this.rootView = rootView;
    this.etInputId = etInputId;
    this.etInputName = etInputName;
    this.ivIdClear = ivIdClear;
    this.ivNameClear = ivNameClear;
    this.tvBtPush = tvBtPush;
    this.tvErrorId = tvErrorId;
    this.tvErrorName = tvErrorName;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRealAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a root that is not placed in any container; it is equivalent to passing a null
    // parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRealAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching happens below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_real_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRealAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id set to the ID just sought. For example,
    // an absent iv_name_clear leaves id equal to R.id.iv_name_clear, and the remaining four
    // lookups never run.
    missingId: {
      id = R.id.et_input_id;
      EditText etInputId = rootView.findViewById(R.id.et_input_id);
      if (etInputId == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      EditText etInputName = rootView.findViewById(R.id.et_input_name);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.iv_id_clear;
      ImageView ivIdClear = rootView.findViewById(R.id.iv_id_clear);
      if (ivIdClear == null) {
        break missingId;
      }

      id = R.id.iv_name_clear;
      ImageView ivNameClear = rootView.findViewById(R.id.iv_name_clear);
      if (ivNameClear == null) {
        break missingId;
      }

      id = R.id.tv_bt_push;
      DefaultTextView tvBtPush = rootView.findViewById(R.id.tv_bt_push);
      if (tvBtPush == null) {
        break missingId;
      }

      id = R.id.tv_error_id;
      DefaultTextView tvErrorId = rootView.findViewById(R.id.tv_error_id);
      if (tvErrorId == null) {
        break missingId;
      }

      id = R.id.tv_error_name;
      DefaultTextView tvErrorName = rootView.findViewById(R.id.tv_error_name);
      if (tvErrorName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DefaultTextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new PopRealAccountBinding((ConstraintLayout) rootView, etInputId, etInputName,
          ivIdClear, ivNameClear, tvBtPush, tvErrorId, tvErrorName, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
