/*
 * Gives typed access to the six child views of the pop_hint_style layout. inflate builds the
 * layout and forwards its root to bind, and bind finds each required view by id before it
 * constructs the holder. The first id that cannot be found stops the lookups and raises an
 * exception that names it, so a returned instance never holds a null view.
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

public final class PopHintStyleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only via getRoot; it is the same view that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Space spaceClose;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final DefaultTextView tvHintTxt;

  @NonNull
  public final DefaultTextView tvTitle;

  /**
   * Only bind calls this, once all six views are known to exist.
   */
  private PopHintStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintLayout, @NonNull Space spaceClose,
      @NonNull Space spaceTitle, @NonNull DefaultTextView tvHintTxt,
      @NonNull DefaultTextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.spaceClose = spaceClose;
    this.spaceTitle = spaceTitle;
    this.tvHintTxt = tvHintTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHintStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHintStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only shapes the root's layout params here, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_hint_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHintStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Example: with space_title absent, close, constraintLayout and space_close are found, then
    // the break leaves id equal to R.id.space_title, and the message names space_title.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // findViewById also matches the view it is called on, so if the root carried this id, this
      // field would be the root itself.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.space_close;
      Space spaceClose = rootView.findViewById(id);
      if (spaceClose == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space spaceTitle = rootView.findViewById(id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint_txt;
      DefaultTextView tvHintTxt = rootView.findViewById(id);
      if (tvHintTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, after every child was found; a root of another class throws
      // ClassCastException.
      return new PopHintStyleBinding((ConstraintLayout) rootView, close, constraintLayout,
          spaceClose, spaceTitle, tvHintTxt, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
