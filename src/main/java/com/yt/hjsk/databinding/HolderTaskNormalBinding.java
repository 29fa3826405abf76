/*
 * Binds the holder_task_normal layout. inflate builds it and bind resolves seven children by id in
 * a fixed order, then passes them with the root to the constructor. The fields are final and set
 * once, so a binding always reflects the tree it was made from. Any missing id stops bind with an
 * exception naming that id.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class HolderTaskNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final DefaultTextView tvNumRedbag;

  @NonNull
  public final DefaultTextView tvProgress;

  @NonNull
  public final DefaultTextView tvStateBtn;

  @NonNull
  public final DefaultTextView tvTag;

  @NonNull
  public final DefaultTextView tvTitl;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes only views it has already
   * null-checked.
   */
  private HolderTaskNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTypeIcon,
      @NonNull DefaultTextView tvNumRedbag, @NonNull DefaultTextView tvProgress,
      @NonNull DefaultTextView tvStateBtn, @NonNull DefaultTextView tvTag,
      @NonNull DefaultTextView tvTitl, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTypeIcon = ivTypeIcon;
    this.tvNumRedbag = tvNumRedbag;
    this.tvProgress = tvProgress;
    this.tvStateBtn = tvStateBtn;
    this.tvTag = tvTag;
    this.tvTitl = tvTitl;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static HolderTaskNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_task_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before calling findViewById, so whichever check breaks leaves id
   * pointing at that view.
   */
  @NonNull
  public static HolderTaskNormalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = rootView.findViewById(id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_num_redbag;
      DefaultTextView tvNumRedbag = rootView.findViewById(id);
      if (tvNumRedbag == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      DefaultTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_state_btn;
      DefaultTextView tvStateBtn = rootView.findViewById(id);
      if (tvStateBtn == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      DefaultTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_titl;
      DefaultTextView tvTitl = rootView.findViewById(id);
      if (tvTitl == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all seven lookups have passed.
      return new HolderTaskNormalBinding((ConstraintLayout) rootView, ivTypeIcon, tvNumRedbag,
          tvProgress, tvStateBtn, tvTag, tvTitl, viewLine);
    }
    // Example: a layout without view_line passes six checks, then id holds R.id.view_line and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
