/*
 * Gives typed, final references to the two DefaultTextView children, apprentice_income and date,
 * of the income_index__item layout, whose root is a ConstraintLayout. Inflating and binding an
 * existing root both end in bind, which checks both children before building the instance.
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

public final class IncomeIndexItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTextView apprenticeIncome;

  @NonNull
  public final DefaultTextView date;

  private IncomeIndexItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTextView apprenticeIncome, @NonNull DefaultTextView date) {
    this.rootView = rootView;
    this.apprenticeIncome = apprenticeIncome;
    this.date = date;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; a given parent only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.income_index__item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeIndexItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // apprentice_income is looked up first, so if both children are missing the error names
    // apprentice_income; id keeps whichever lookup failed when the block is left by break.
    missingId: {
      id = R.id.apprentice_income;
      DefaultTextView apprenticeIncome = rootView.findViewById(id);
      if (apprenticeIncome == null) {
        break missingId;
      }

      id = R.id.date;
      DefaultTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new IncomeIndexItemBinding((ConstraintLayout) rootView, apprenticeIncome, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
