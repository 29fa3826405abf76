/*
 * Binds the toast_m_dj layout, a ConstraintLayout holding one TextView for the message. inflate
 * builds the tree and bind verifies that the text view exists. The private constructor keeps both
 * references for as long as the binding is used.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class ToastMDjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvToastMsg;

  private ToastMDjBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvToastMsg) {
    this.rootView = rootView;
    this.tvToastMsg = tvToastMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMDjBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without container layout params. A caller showing it must
    // attach or place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_m_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastMDjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Only one lookup exists, so the error path is reached only when tv_toast_msg is absent.
    missingId: {
      id = R.id.tv_toast_msg;
      TextView tvToastMsg = rootView.findViewById(id);
      if (tvToastMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ToastMDjBinding((ConstraintLayout) rootView, tvToastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text uses the resource name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
