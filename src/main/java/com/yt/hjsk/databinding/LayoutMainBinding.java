/*
 * Binds layout_main by collecting eight views beside the root ConstraintLayout: a Guideline, a
 * LottieAnimationView, a Space, a TabLayout, two DefaultTextViews, a plain View and a ViewPager2.
 * inflate builds the tree, and bind resolves each id once in a fixed order, throwing on the first
 * absent one. Code holding a binding can therefore use every field without null checks.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a zero-size ConstraintLayout helper, so this reference is useful for reading or
   * moving the guide position rather than showing content.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LottieAnimationView lottieBox;

  @NonNull
  public final Space spaceBox;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final DefaultTextView tvBox;

  @NonNull
  public final DefaultTextView tvHint;

  /**
   * Declared as a plain View, so any view type under view_load satisfies the lookup.
   */
  @NonNull
  public final View viewLoad;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutMainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull LottieAnimationView lottieBox, @NonNull Space spaceBox, @NonNull TabLayout tbLayout,
      @NonNull DefaultTextView tvBox, @NonNull DefaultTextView tvHint, @NonNull View viewLoad,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.lottieBox = lottieBox;
    this.spaceBox = spaceBox;
    this.tbLayout = tbLayout;
    this.tvBox = tvBox;
    this.tvHint = tvHint;
    this.viewLoad = viewLoad;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Holds the current lookup id, which is read after the block when a view is missing.
    int id;
    // Lookups run guideline2, lottie_box, space_box, tb_layout, tv_box, tv_hint, view_load,
    // view_pager2. If tb_layout is missing, three views are found, the remaining four are skipped,
    // and the message names tb_layout.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lottie_box;
      LottieAnimationView lottieBox = rootView.findViewById(id);
      if (lottieBox == null) {
        break missingId;
      }

      id = R.id.space_box;
      Space spaceBox = rootView.findViewById(id);
      if (spaceBox == null) {
        break missingId;
      }

      id = R.id.tb_layout;
      TabLayout tbLayout = rootView.findViewById(id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tv_box;
      DefaultTextView tvBox = rootView.findViewById(id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DefaultTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_load;
      View viewLoad = rootView.findViewById(id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Every lookup succeeded here, and the root cast requires a ConstraintLayout.
      return new LayoutMainBinding((ConstraintLayout) rootView, guideline2, lottieBox, spaceBox,
          tbLayout, tvBox, tvHint, viewLoad, viewPager2);
    }
    // Reached only through a break, with id set to the first id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
