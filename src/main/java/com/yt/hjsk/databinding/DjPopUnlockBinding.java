/*
 * Wraps the layout dj_pop_unlock and exposes two Buttons and a ConstraintLayout container. Both
 * inflate overloads pass the built tree to bind. bind looks up the three ids in order and returns
 * the binding only when all are present; otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class DjPopUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAgree;

  @NonNull
  public final Button btCancel;

  /**
   * View.findViewById also matches the root itself, so this is the same object as getRoot only
   * when the root carries cl_parent; otherwise it is a descendant.
   */
  @NonNull
  public final ConstraintLayout clParent;

  private DjPopUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAgree,
      @NonNull Button btCancel, @NonNull ConstraintLayout clParent) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.btCancel = btCancel;
    this.clParent = clParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjPopUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjPopUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so a null parent is only allowed while attachToParent
    // is false.
    View root = inflater.inflate(R.layout.dj_pop_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjPopUnlockBinding bind(@NonNull View rootView) {
    // Keeps the id last looked up, so a missing bt_cancel with bt_agree present yields a message
    // built from R.id.bt_cancel.
    int id;
    missingId: {
      id = R.id.bt_agree;
      Button btAgree = rootView.findViewById(id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails only after every
      // child was found.
      return new DjPopUnlockBinding((ConstraintLayout) rootView, btAgree, btCancel, clParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
