/*
 * Wraps the layout dj_main_page and exposes a title view, an included title section as a nested
 * binding, a Lottie animation, app bar and coordinator layouts, a reward animation view, a tab
 * layout, a search text and a pager. Both inflate overloads build the tree and pass it to bind.
 * bind walks the ids in a fixed order. For include_title it finds the included view and hands it
 * to DjHolderTitleBinding.bind, so that section's own children are checked partway through the
 * outer sequence. Any missing view stops the walk with a NullPointerException naming it.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.yt.hjsk.R;
import com.yt.hjsk.aext.weights.AppTitleView;
import com.yt.hjsk.normalbus.weights.DefaultTextView;
import com.yt.hjsk.normalbus.weights.RewardAnimationView;
import com.yt.hjsk.normalbus.weights.ViewPagerFixed;

public final class DjMainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTitleView appTitle;

  /**
   * A nested binding, not a view; its getRoot is the included view found under include_title, and
   * its tvMore and tvTitle come from that subtree.
   */
  @NonNull
  public final DjHolderTitleBinding includeTitle;

  @NonNull
  public final LottieAnimationView lottieRb;

  @NonNull
  public final AppBarLayout mainAppbarLayout;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final RewardAnimationView rewardAnimatr;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DefaultTextView tvSearch;

  @NonNull
  public final ViewPagerFixed viewPager;

  private DjMainPageBinding(@NonNull ConstraintLayout rootView, @NonNull AppTitleView appTitle,
      @NonNull DjHolderTitleBinding includeTitle, @NonNull LottieAnimationView lottieRb,
      @NonNull AppBarLayout mainAppbarLayout,
      @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull RewardAnimationView rewardAnimatr, @NonNull TabLayout tabLayout,
      @NonNull DefaultTextView tvSearch, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.includeTitle = includeTitle;
    this.lottieRb = lottieRb;
    this.mainAppbarLayout = mainAppbarLayout;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.rewardAnimatr = rewardAnimatr;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dj_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjMainPageBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up in this method, so the thrown message names the first
    // outer view that was missing. Failures inside the nested title binding are reported by that
    // binding's own exception instead.
    int id;
    missingId: {
      id = R.id.app_title;
      AppTitleView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Kept as a plain View because only the nested bind needs it; the typed wrapper is built on
      // the next step.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before lottie_rb and the later views are checked, so a missing tv_more or tv_title
      // inside the include is reported even when later outer views are also missing. It also
      // requires the included view to be a ConstraintLayout.
      DjHolderTitleBinding binding_includeTitle = DjHolderTitleBinding.bind(includeTitle);

      id = R.id.lottie_rb;
      LottieAnimationView lottieRb = rootView.findViewById(id);
      if (lottieRb == null) {
        break missingId;
      }

      id = R.id.main_appbar_layout;
      AppBarLayout mainAppbarLayout = rootView.findViewById(id);
      if (mainAppbarLayout == null) {
        break missingId;
      }

      id = R.id.main_coordinator_layout;
      CoordinatorLayout mainCoordinatorLayout = rootView.findViewById(id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.reward_animatr;
      RewardAnimationView rewardAnimatr = rootView.findViewById(id);
      if (rewardAnimatr == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      DefaultTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless dj_main_page's root is a
      // ConstraintLayout; the nested binding keeps its own separate root.
      return new DjMainPageBinding((ConstraintLayout) rootView, appTitle, binding_includeTitle,
          lottieRb, mainAppbarLayout, mainCoordinatorLayout, rewardAnimatr, tabLayout, tvSearch,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
