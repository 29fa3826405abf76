/*
 * Gives typed access to the three children of the tab_layout view tree: an icon, a Space and a
 * name label. inflate creates the tree and passes its root to bind. bind resolves each child in
 * turn and constructs the binding only once all three are present; otherwise it throws.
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
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A Space from androidx.legacy. bind requires it just like the visible views, so removing it
   * from the layout makes binding fail.
   */
  @NonNull
  public final Space spaceTt;

  @NonNull
  public final DefaultTextView tvName;

  private TabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull Space spaceTt, @NonNull DefaultTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.spaceTt = spaceTt;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for the root's layout params. Attaching is done once, by
    // the addView below.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run icon, space, name. If both space_tt and tv_name are missing, the exception
    // reports space_tt.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.space_tt;
      Space spaceTt = rootView.findViewById(id);
      if (spaceTt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DefaultTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // children were found.
      return new TabLayoutBinding((ConstraintLayout) rootView, ivIcon, spaceTt, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the id's readable name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
