/*
 * Binds the dj_holder_home_3 layout to an ImageView and four DefaultTextViews stored in final
 * fields. The two inflate overloads create the views, and bind resolves the five ids under the
 * root in a fixed order. The first id that cannot be found ends the block and triggers an
 * exception naming it. getRoot hands back the root cast to ConstraintLayout, so callers can add it
 * to a container or set it as content.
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

public final class DjHolderHome3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView riAvatar;

  @NonNull
  public final DefaultTextView tvDesc;

  @NonNull
  public final DefaultTextView tvMaxCash;

  @NonNull
  public final DefaultTextView tvState;

  @NonNull
  public final DefaultTextView tvTubeName;

  private DjHolderHome3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView riAvatar,
      @NonNull DefaultTextView tvDesc, @NonNull DefaultTextView tvMaxCash,
      @NonNull DefaultTextView tvState, @NonNull DefaultTextView tvTubeName) {
    this.rootView = rootView;
    this.riAvatar = riAvatar;
    this.tvDesc = tvDesc;
    this.tvMaxCash = tvMaxCash;
    this.tvState = tvState;
    this.tvTubeName = tvTubeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjHolderHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjHolderHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates dj_holder_home_3 without attaching it; the parent, if given, only shapes the root's
    // layout params, and bind receives the layout's own root either way.
    View root = inflater.inflate(R.layout.dj_holder_home_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjHolderHome3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // ri_avatar is checked first, so it is the id reported when it and later ids are all
      // missing.
      id = R.id.ri_avatar;
      ImageView riAvatar = rootView.findViewById(id);
      if (riAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DefaultTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_max_cash;
      DefaultTextView tvMaxCash = rootView.findViewById(id);
      if (tvMaxCash == null) {
        break missingId;
      }

      id = R.id.tv_state;
      DefaultTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tube_name;
      // Last lookup; reaching the return below means all five children were found.
      DefaultTextView tvTubeName = rootView.findViewById(id);
      if (tvTubeName == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new DjHolderHome3Binding((ConstraintLayout) rootView, riAvatar, tvDesc, tvMaxCash,
          tvState, tvTubeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failed id by resource name rather than as a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
