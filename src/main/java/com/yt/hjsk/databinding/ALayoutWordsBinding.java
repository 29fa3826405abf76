/*
 * Binds the words layout, a FrameLayout root holding one TextView, and exposes that text view as
 * tvW. Inflation and binding follow the same path: inflate builds the tree, then bind finds tv_w
 * and constructs the holder.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class ALayoutWordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvW;

  private ALayoutWordsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvW) {
    this.rootView = rootView;
    this.tvW = tvW;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALayoutWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALayoutWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_layout_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALayoutWordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup covers rootView and all its descendants; a null result leaves the labeled block
      // with id set to tv_w for the error message.
      id = R.id.tv_w;
      TextView tvW = rootView.findViewById(id);
      if (tvW == null) {
        break missingId;
      }

      return new ALayoutWordsBinding((FrameLayout) rootView, tvW);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
