/*
 * Wraps the layout_caichengyu layout: a ConstraintLayout root and one androidx RecyclerView with
 * id recyclerview, exposed as final fields. Inflation and binding of an existing root both finish
 * in bind.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;

public final class LayoutCaichengyuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private LayoutCaichengyuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaichengyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaichengyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; a parent, if passed, only
    // shapes layout params until addView.
    View root = inflater.inflate(R.layout.layout_caichengyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaichengyuBinding bind(@NonNull View rootView) {
    // With a single required child, bind checks it directly instead of using a labeled block and
    // an id variable.
    RecyclerView _recyclerview = rootView.findViewById(R.id.recyclerview);
    if (_recyclerview == null) {
      // The message carries the full resource name of recyclerview, from getResourceName.
      String _missingId = rootView.getResources().getResourceName(R.id.recyclerview);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }

    return new LayoutCaichengyuBinding((ConstraintLayout) rootView, _recyclerview);
  }

}
