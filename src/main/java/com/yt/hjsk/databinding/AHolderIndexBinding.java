/*
 * Gives typed access to an image and a text view in the a_holder_index layout. inflate builds the
 * tree and bind looks up iv_index and then tv_type. bind returns a wrapper when both exist, or
 * throws a NullPointerException naming the first id not found.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class AHolderIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final TextView tvType;

  private AHolderIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIndex,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIndex = ivIndex;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AHolderIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHolderIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.a_holder_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHolderIndexBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_index;
      ImageView ivIndex = rootView.findViewById(id);
      if (ivIndex == null) {
        break missingId;
      }

      // Reached only if iv_index was found, so the message can name tv_type only when iv_index is
      // present.
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast happens after both lookups and requires a ConstraintLayout.
      return new AHolderIndexBinding((ConstraintLayout) rootView, ivIndex, tvType);
    }
    // id holds the id that failed, for example R.id.tv_type when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
