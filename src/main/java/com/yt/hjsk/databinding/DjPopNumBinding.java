/*
 * Wraps the layout dj_pop_num and exposes an inner container, an image, a TabLayout, a name text,
 * a plain View and a ViewPager2. Both inflate overloads build the tree and pass it to bind. bind
 * looks up each id in a fixed order and builds the instance only when every one is found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing view.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class DjPopNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath or at the root; View.findViewById checks the root too, so this equals
   * getRoot only if the root carries cl_content.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DefaultTextView tvName;

  /**
   * Held as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The androidx ViewPager2 class, unlike the ViewPagerFixed held by DjMainPageBinding, so the two
   * need different adapter and page-change APIs.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  private DjPopNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDown,
      @NonNull TabLayout tabLayout, @NonNull DefaultTextView tvName, @NonNull View viewLine,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDown = ivDown;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.viewLine = viewLine;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjPopNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjPopNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dj_pop_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjPopNumBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; if tab_layout is absent while cl_content and iv_down exist,
    // the loop exits with id equal to R.id.tab_layout and the message names it.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DefaultTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager_2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even though all six children were
      // found.
      return new DjPopNumBinding((ConstraintLayout) rootView, clContent, ivDown, tabLayout, tvName,
          viewLine, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
