/*
 * Gives typed access to an image, a list and a label in the a_holder_category layout. inflate
 * builds the tree; bind looks up iv_img, recyclerview and tv_name in that order and returns a
 * wrapper only if all three are present. Otherwise it throws naming the first one missing.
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

import com.android.base.view.RecyclerView;
import com.yt.hjsk.R;

public final class AHolderCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * This RecyclerView is com.android.base.view.RecyclerView, not the AndroidX class. The element
   * under recyclerview must be that type for the lookup in bind to pass.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvName;

  private AHolderCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.recyclerview = recyclerview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AHolderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AHolderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches it, and only when asked.
    View root = inflater.inflate(R.layout.a_holder_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AHolderCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Reached only after iv_img was found; if recyclerview is absent too, the error names
      // recyclerview and tv_name is never checked.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs after all three lookups, so a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new AHolderCategoryBinding((ConstraintLayout) rootView, ivImg, recyclerview, tvName);
    }
    // id is whichever of the three ids was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
