/*
 * Gives typed access to the tab strip, title bar and pager of the a_fragment_main layout, so
 * callers read fields instead of repeating lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each child once, then either returns a filled instance or throws
 * naming the first id it could not find.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorlaria.check.weights.ATitleBar;
import com.yt.hjsk.R;

public final class AFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final ATitleBar tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private AFragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tbLayout,
      @NonNull ATitleBar tvTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tbLayout = tbLayout;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container until a
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done separately below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFragmentMainBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tb_layout;
      TabLayout tbLayout = rootView.findViewById(id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ATitleBar tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast works only if the layout's root is a ConstraintLayout. It runs after all three
      // lookups, so a missing child is reported before a wrong root type.
      return new AFragmentMainBinding((ConstraintLayout) rootView, tbLayout, tvTitle, viewPager2);
    }
    // id still holds the last id tried: if tb_layout is found but tv_title is not, the message
    // names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
