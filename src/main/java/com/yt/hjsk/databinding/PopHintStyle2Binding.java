/*
 * Wraps the pop_hint_style2 layout so callers reach its eight child views through typed fields
 * instead of repeated lookups. Callers either call inflate, which builds the layout and passes the
 * new root to bind, or hand an existing root straight to bind. bind resolves every id before it
 * creates the object, so a returned instance holds a non-null view in each field. A missing id
 * ends in an exception that names it.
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

public final class PopHintStyle2Binding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind casts the root to
   * ConstraintLayout to fill it.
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
  public final Space spaceL;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final DefaultTextView tvHintTxt;

  @NonNull
  public final DefaultTextView tvTitle;

  @NonNull
  public final ImageView viewLight;

  /**
   * Private, so every instance comes from bind, and only after all eight lookups have succeeded.
   */
  private PopHintStyle2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintLayout, @NonNull Space spaceClose, @NonNull Space spaceL,
      @NonNull Space spaceTitle, @NonNull DefaultTextView tvHintTxt, @NonNull DefaultTextView tvTitle,
      @NonNull ImageView viewLight) {
    this.rootView = rootView;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.spaceClose = spaceClose;
    this.spaceL = spaceL;
    this.spaceTitle = spaceTitle;
    this.tvHintTxt = tvHintTxt;
    this.tvTitle = tvTitle;
    this.viewLight = viewLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHintStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so the root carries none
    // from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHintStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params; attaching is done separately
    // below, and parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.pop_hint_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHintStyle2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in the order written, and the first absent id wins: if tv_title is missing, the
    // first six lookups succeed, id holds R.id.tv_title at the break, and only that name is
    // reported even if view_light is also absent.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.space_close;
      Space spaceClose = rootView.findViewById(id);
      if (spaceClose == null) {
        break missingId;
      }

      id = R.id.space_l;
      Space spaceL = rootView.findViewById(id);
      if (spaceL == null) {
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

      id = R.id.view_light;
      ImageView viewLight = rootView.findViewById(id);
      if (viewLight == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new PopHintStyle2Binding((ConstraintLayout) rootView, close, constraintLayout,
          spaceClose, spaceL, spaceTitle, tvHintTxt, tvTitle, viewLight);
    }
    // getResourceName turns the int id held at the break into its readable "package:type/entry"
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
