/*
 * Binds the layout_relogin layout. Inflation goes through bind, which looks up bt_relogin and
 * tv_content under the ConstraintLayout root and hands them to the private constructor, so an
 * instance either holds both views or is never created.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class LayoutReloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView btRelogin;

  @NonNull
  public final DefaultTextView tvContent;

  private LayoutReloginBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTextView btRelogin, @NonNull DefaultTextView tvContent) {
    this.rootView = rootView;
    this.btRelogin = btRelogin;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; the addView below does the attaching, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_relogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReloginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_relogin;
      DefaultTextView btRelogin = rootView.findViewById(id);
      if (btRelogin == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so tv_content may sit at any depth; id
      // now names it in case the lookup fails.
      id = R.id.tv_content;
      DefaultTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutReloginBinding((ConstraintLayout) rootView, btRelogin, tvContent);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
