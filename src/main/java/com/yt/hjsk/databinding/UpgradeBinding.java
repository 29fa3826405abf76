/*
 * Binds the upgrade layout, a ConstraintLayout root with four DefaultTextView children, to typed
 * public fields. Either inflate overload creates the tree and passes it to bind, which checks each
 * child by id and returns a binding only when all four exist; otherwise it throws.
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

public final class UpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView btn;

  @NonNull
  public final DefaultTextView cancel;

  @NonNull
  public final DefaultTextView dtVersion;

  @NonNull
  public final DefaultTextView upgradeDesc;

  /**
   * Private so instances come only from bind, which has already verified that no argument is null.
   */
  private UpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultTextView btn,
      @NonNull DefaultTextView cancel, @NonNull DefaultTextView dtVersion,
      @NonNull DefaultTextView upgradeDesc) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancel = cancel;
    this.dtVersion = dtVersion;
    this.upgradeDesc = upgradeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; the parent, if given, only resolves layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order btn, cancel, dt_version, upgrade_desc; if both cancel and
    // upgrade_desc are absent, only cancel is reported because the block exits at the first null.
    missingId: {
      id = R.id.btn;
      DefaultTextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel;
      DefaultTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dt_version;
      DefaultTextView dtVersion = rootView.findViewById(id);
      if (dtVersion == null) {
        break missingId;
      }

      id = R.id.upgrade_desc;
      DefaultTextView upgradeDesc = rootView.findViewById(id);
      if (upgradeDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new UpgradeBinding((ConstraintLayout) rootView, btn, cancel, dtVersion, upgradeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
