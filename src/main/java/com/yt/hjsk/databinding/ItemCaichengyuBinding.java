/*
 * Wraps the item_caichengyu layout, a ConstraintLayout root holding the ImageView iv_cha and the
 * TextView tv_chart, in an object with final typed fields. Both inflate overloads inflate without
 * attaching, optionally add the root to a parent, then call bind, the only way to build an
 * instance.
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

public final class ItemCaichengyuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final TextView tvChart;

  private ItemCaichengyuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCha,
      @NonNull TextView tvChart) {
    this.rootView = rootView;
    this.ivCha = ivCha;
    this.tvChart = tvChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaichengyuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaichengyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_caichengyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaichengyuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // If iv_cha is missing, tv_chart is never looked up; id at the break names the view reported
    // in the exception below.
    missingId: {
      id = R.id.iv_cha;
      ImageView ivCha = rootView.findViewById(id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = rootView.findViewById(id);
      if (tvChart == null) {
        break missingId;
      }

      return new ItemCaichengyuBinding((ConstraintLayout) rootView, ivCha, tvChart);
    }
    // getResourceName yields the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
