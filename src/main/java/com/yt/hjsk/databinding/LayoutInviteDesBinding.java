/*
 * Gives typed, final references to the two DefaultTextView children, dt_button and dt_content, of
 * the layout_invite_des layout under a ConstraintLayout root. The inflate overloads and direct
 * binding both end in bind, which must find both children before the private constructor runs.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class LayoutInviteDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView dtButton;

  @NonNull
  public final DefaultTextView dtContent;

  private LayoutInviteDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTextView dtButton, @NonNull DefaultTextView dtContent) {
    this.rootView = rootView;
    this.dtButton = dtButton;
    this.dtContent = dtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteDesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached inside the binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_invite_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteDesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // dt_button is tried first; if it is missing, dt_content is skipped and id still names
    // dt_button when the block is left.
    missingId: {
      id = R.id.dt_button;
      DefaultTextView dtButton = rootView.findViewById(id);
      if (dtButton == null) {
        break missingId;
      }

      id = R.id.dt_content;
      DefaultTextView dtContent = rootView.findViewById(id);
      if (dtContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutInviteDesBinding((ConstraintLayout) rootView, dtButton, dtContent);
    }
    // getResourceName converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
