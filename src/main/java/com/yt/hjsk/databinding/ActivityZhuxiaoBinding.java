/*
 * Binds the activity_zhuxiao layout, whose root is a RelativeLayout, to ten typed child fields: an
 * ActionBarView, a CheckBox, two plain Views, an ImageView, a LinearLayout and four
 * DefaultTextViews. inflate creates the tree and hands it to bind. bind walks the ids in a fixed
 * order and stops at the first one that is absent, so a holder is only built with every field set.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.ActionBarView;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class ActivityZhuxiaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as plain View, like eggView2, so callers must cast to reach any widget-specific methods.
   */
  @NonNull
  public final View eggView1;

  @NonNull
  public final View eggView2;

  @NonNull
  public final ImageView ivRuler;

  @NonNull
  public final LinearLayout llShuoming;

  @NonNull
  public final DefaultTextView tvBt;

  @NonNull
  public final DefaultTextView tvContent;

  @NonNull
  public final DefaultTextView tvShuoming;

  @NonNull
  public final DefaultTextView tvTitle;

  private ActivityZhuxiaoBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarView actionBar, @NonNull CheckBox checkBox, @NonNull View eggView1,
      @NonNull View eggView2, @NonNull ImageView ivRuler, @NonNull LinearLayout llShuoming,
      @NonNull DefaultTextView tvBt, @NonNull DefaultTextView tvContent,
      @NonNull DefaultTextView tvShuoming, @NonNull DefaultTextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.checkBox = checkBox;
    this.eggView1 = eggView1;
    this.eggView2 = eggView2;
    this.ivRuler = ivRuler;
    this.llShuoming = llShuoming;
    this.tvBt = tvBt;
    this.tvContent = tvContent;
    this.tvShuoming = tvShuoming;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attach is forced off. The later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhuxiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuxiaoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run as action_bar, check_box, egg_view1, egg_view2, iv_ruler, ll_shuoming, tv_bt,
      // tv_content, tv_shuoming, tv_title. If check_box and tv_title are both missing, the break
      // fires with id still at check_box, so only that one is reported.
      id = R.id.action_bar;
      ActionBarView actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.check_box;
      // The generic findViewById casts to the declared type on assignment. A view with this id but
      // another class throws ClassCastException here rather than reaching the missing-view error.
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.egg_view1;
      View eggView1 = rootView.findViewById(id);
      if (eggView1 == null) {
        break missingId;
      }

      id = R.id.egg_view2;
      View eggView2 = rootView.findViewById(id);
      if (eggView2 == null) {
        break missingId;
      }

      id = R.id.iv_ruler;
      ImageView ivRuler = rootView.findViewById(id);
      if (ivRuler == null) {
        break missingId;
      }

      id = R.id.ll_shuoming;
      LinearLayout llShuoming = rootView.findViewById(id);
      if (llShuoming == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      DefaultTextView tvBt = rootView.findViewById(id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DefaultTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      DefaultTextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; changing the layout's root type breaks this cast after
      // all ten lookups have already passed.
      return new ActivityZhuxiaoBinding((RelativeLayout) rootView, actionBar, checkBox, eggView1,
          eggView2, ivRuler, llShuoming, tvBt, tvContent, tvShuoming, tvTitle);
    }
    // Reached only by a break. The id left by the failing step is turned into a package:type/name
    // string for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
