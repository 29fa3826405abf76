/*
 * Binds the upgrade_must layout, a ConstraintLayout root with four DefaultTextView children
 * including exit, to typed public fields. inflate builds the tree and hands it to bind, which
 * verifies every child by id before the private constructor stores them, so each field is non-null
 * once an instance exists.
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

public final class UpgradeMustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView btn;

  @NonNull
  public final DefaultTextView dtVersion;

  @NonNull
  public final DefaultTextView exit;

  @NonNull
  public final DefaultTextView upgradeDesc;

  private UpgradeMustBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultTextView btn,
      @NonNull DefaultTextView dtVersion, @NonNull DefaultTextView exit,
      @NonNull DefaultTextView upgradeDesc) {
    this.rootView = rootView;
    this.btn = btn;
    this.dtVersion = dtVersion;
    this.exit = exit;
    this.upgradeDesc = upgradeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeMustBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is returned unattached, and its root
    // layout_* attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeMustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upgrade_must, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeMustBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup searches the whole tree under rootView, not just direct children; a tree missing
    // only exit breaks out with id still equal to R.id.exit.
    missingId: {
      id = R.id.btn;
      DefaultTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.dt_version;
      DefaultTextView dtVersion = rootView.findViewById(id);
      if (dtVersion == null) {
        break missingId;
      }

      id = R.id.exit;
      DefaultTextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.upgrade_desc;
      DefaultTextView upgradeDesc = rootView.findViewById(id);
      if (upgradeDesc == null) {
        break missingId;
      }

      return new UpgradeMustBinding((ConstraintLayout) rootView, btn, dtVersion, exit, upgradeDesc);
    }
    // This line is reached only via break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
