/*
 * Holds typed, final references to the layout_action_bar views: four text items for close, more,
 * title and up, the root ConstraintLayout exposed as clBar, and an inner ConstraintLayout
 * cl_content_bar. Instances come only from bind, reached directly or through the inflate
 * overloads, which inflate detached and optionally add the root to a parent afterwards. bind
 * checks the children in a fixed order and fails on the first one absent.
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
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class LayoutActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseActionbarClose;

  @NonNull
  public final TextView baseActionbarMore;

  @NonNull
  public final DefaultTextView baseActionbarTitle;

  @NonNull
  public final TextView baseActionbarUp;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clContentBar;

  private LayoutActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseActionbarClose, @NonNull TextView baseActionbarMore,
      @NonNull DefaultTextView baseActionbarTitle, @NonNull TextView baseActionbarUp,
      @NonNull ConstraintLayout clBar, @NonNull ConstraintLayout clContentBar) {
    this.rootView = rootView;
    this.baseActionbarClose = baseActionbarClose;
    this.baseActionbarMore = baseActionbarMore;
    this.baseActionbarTitle = baseActionbarTitle;
    this.baseActionbarUp = baseActionbarUp;
    this.clBar = clBar;
    this.clContentBar = clContentBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attachToRoot is false; attaching, if asked,
    // is a separate addView call.
    View root = inflater.inflate(R.layout.layout_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionBarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Order is close, more, title, up, then cl_content_bar; e.g. a root lacking both
    // base_actionbar_more and cl_content_bar is reported as missing base_actionbar_more.
    missingId: {
      id = R.id.base_actionbar_close;
      TextView baseActionbarClose = rootView.findViewById(id);
      if (baseActionbarClose == null) {
        break missingId;
      }

      id = R.id.base_actionbar_more;
      TextView baseActionbarMore = rootView.findViewById(id);
      if (baseActionbarMore == null) {
        break missingId;
      }

      id = R.id.base_actionbar_title;
      DefaultTextView baseActionbarTitle = rootView.findViewById(id);
      if (baseActionbarTitle == null) {
        break missingId;
      }

      id = R.id.base_actionbar_up;
      TextView baseActionbarUp = rootView.findViewById(id);
      if (baseActionbarUp == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no null check, so it is never a reason to break; a
      // root of another type throws ClassCastException.
      ConstraintLayout clBar = (ConstraintLayout) rootView;

      id = R.id.cl_content_bar;
      ConstraintLayout clContentBar = rootView.findViewById(id);
      if (clContentBar == null) {
        break missingId;
      }

      return new LayoutActionBarBinding((ConstraintLayout) rootView, baseActionbarClose,
          baseActionbarMore, baseActionbarTitle, baseActionbarUp, clBar, clContentBar);
    }
    // Only reached by break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
