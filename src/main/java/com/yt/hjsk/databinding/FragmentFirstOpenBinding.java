/*
 * Binds the fragment_first_open layout (a scroll view, six DefaultTextView children and one plain
 * View) to final fields beside the ConstraintLayout root. inflate creates the view tree and passes
 * its root to bind. bind checks each ID in turn and throws with the resource name of the first
 * missing one; otherwise it builds the binding through the private constructor.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class FragmentFirstOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DefaultTextView tvAgain;

  @NonNull
  public final DefaultTextView tvContent;

  @NonNull
  public final DefaultTextView tvContentHint;

  @NonNull
  public final DefaultTextView tvNoAgree;

  @NonNull
  public final DefaultTextView tvOk;

  @NonNull
  public final DefaultTextView tvOutApp;

  @NonNull
  public final View viewLine1;

  private FragmentFirstOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView, @NonNull DefaultTextView tvAgain,
      @NonNull DefaultTextView tvContent, @NonNull DefaultTextView tvContentHint,
      @NonNull DefaultTextView tvNoAgree, @NonNull DefaultTextView tvOk,
      @NonNull DefaultTextView tvOutApp, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAgain = tvAgain;
    this.tvContent = tvContent;
    this.tvContentHint = tvContentHint;
    this.tvNoAgree = tvNoAgree;
    this.tvOk = tvOk;
    this.tvOutApp = tvOutApp;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps inflate's return value equal to the layout
    // root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_first_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstOpenBinding bind(@NonNull View rootView) {
    // Holds the ID last tried; the throw below reads it only after a break, so it has always been
    // assigned by then.
    int id;
    missingId: {
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_again;
      DefaultTextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DefaultTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      DefaultTextView tvContentHint = rootView.findViewById(id);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      DefaultTextView tvNoAgree = rootView.findViewById(id);
      if (tvNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      DefaultTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_out_app;
      DefaultTextView tvOutApp = rootView.findViewById(id);
      if (tvOutApp == null) {
        break missingId;
      }

      // This is the last lookup, so if all earlier ones succeed and this one fails, the message
      // names view_line_1.
      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, matching the @NonNull constructor
      // parameters; the root must also be a ConstraintLayout or this cast throws.
      return new FragmentFirstOpenBinding((ConstraintLayout) rootView, scrollView, tvAgain,
          tvContent, tvContentHint, tvNoAgree, tvOk, tvOutApp, viewLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_ok stops at that lookup, skips tv_out_app and view_line_1,
    // and throws with tv_ok's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
