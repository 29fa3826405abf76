/*
 * Binds one item of the team_index__item layout: an avatar, a name, a time and two further labels
 * under a RelativeLayout root. inflate builds the tree and hands its root to bind. bind resolves
 * the five children in order and throws on the first missing one. After that, every field is
 * non-null and fixed for the binding's lifetime.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class TeamIndexItemBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot and the cast in bind both use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView avatar;

  /**
   * name is a plain TextView, while the other text fields are DefaultTextView. The inferred cast
   * in bind expects each class, or a subclass of it, under its id.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final DefaultTextView time;

  @NonNull
  public final DefaultTextView tvGongxian;

  @NonNull
  public final DefaultTextView tvState;

  private TeamIndexItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView avatar, @NonNull TextView name, @NonNull DefaultTextView time,
      @NonNull DefaultTextView tvGongxian, @NonNull DefaultTextView tvState) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.time = time;
    this.tvGongxian = tvGongxian;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. Attaching, if asked for, happens once below.
    View root = inflater.inflate(R.layout.team_index__item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamIndexItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Order matters for the error. With avatar present but both time and tv_state missing, id
      // stops at the time id and the message names time.
      id = R.id.avatar;
      RadiusImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      DefaultTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_gongxian;
      DefaultTextView tvGongxian = rootView.findViewById(id);
      if (tvGongxian == null) {
        break missingId;
      }

      id = R.id.tv_state;
      DefaultTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new TeamIndexItemBinding((RelativeLayout) rootView, avatar, name, time, tvGongxian,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the id where the search stopped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
