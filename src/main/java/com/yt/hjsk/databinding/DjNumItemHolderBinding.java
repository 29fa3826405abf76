/*
 * Wraps the layout dj_num_item_holder, whose only required child is a RecyclerView of the type
 * imported from com.android.base.view. Both inflate overloads pass the built tree to bind. bind
 * looks up that one id and returns the binding, or throws a NullPointerException naming
 * recycler_num when it is absent.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RecyclerView;
import com.yt.hjsk.R;

public final class DjNumItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the RecyclerView imported from com.android.base.view, so callers get that class
   * directly from this field.
   */
  @NonNull
  public final RecyclerView recyclerNum;

  private DjNumItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerNum) {
    this.rootView = rootView;
    this.recyclerNum = recyclerNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjNumItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjNumItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, not through the inflater, so a null parent with
    // attachToParent true fails.
    View root = inflater.inflate(R.layout.dj_num_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjNumItemHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_num;
      RecyclerView recyclerNum = rootView.findViewById(id);
      if (recyclerNum == null) {
        break missingId;
      }

      // Reached only after recycler_num was found; the cast throws if the root is not a
      // ConstraintLayout.
      return new DjNumItemHolderBinding((ConstraintLayout) rootView, recyclerNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
