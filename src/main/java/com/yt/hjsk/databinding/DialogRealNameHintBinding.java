/*
 * Binds the dialog_real_name_hint layout to typed fields. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind finds the scroll_content, tv_hint and
 * tv_sure children by id, and the private constructor stores them together with the root. Callers
 * reach the views through the final fields once a factory returns, and a missing child makes bind
 * throw instead of returning a partly filled binding.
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

public final class DialogRealNameHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final DefaultTextView tvHint;

  @NonNull
  public final DefaultTextView tvSure;

  private DialogRealNameHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollContent, @NonNull DefaultTextView tvHint,
      @NonNull DefaultTextView tvSure) {
    this.rootView = rootView;
    this.scrollContent = scrollContent;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealNameHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is not attached to any container
    // and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only supplies layout params and adding the
    // root to it is done by hand below; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_real_name_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealNameHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.scroll_content;
      ScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DefaultTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      DefaultTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view exception.
      return new DialogRealNameHintBinding((ConstraintLayout) rootView, scrollContent, tvHint,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_sure is absent, id still holds R.id.tv_sure, so the message ends with that
    // id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
