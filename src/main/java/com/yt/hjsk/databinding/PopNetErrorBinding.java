/*
 * Binds the views of the pop_net_error layout. The inflate methods build the view tree and pass
 * its root to bind, which looks up three required text views by ID and wraps them, with the root,
 * in a holder whose fields are final. bind must find every ID, and the root must be a
 * ConstraintLayout, or no holder is created.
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

public final class PopNetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView btn;

  @NonNull
  public final DefaultTextView cancel;

  @NonNull
  public final DefaultTextView dtContent;

  private PopNetErrorBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultTextView btn,
      @NonNull DefaultTextView cancel, @NonNull DefaultTextView dtContent) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancel = cancel;
    this.dtContent = dtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent, which is what bind needs. The add to parent is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      DefaultTextView btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel;
      DefaultTextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dt_content;
      DefaultTextView dtContent = rootView.findViewById(R.id.dt_content);
      if (dtContent == null) {
        break missingId;
      }

      return new PopNetErrorBinding((ConstraintLayout) rootView, btn, cancel, dtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
