/*
 * Binds the layout_item_search_dj tree by looking up one ImageView and five DefaultTextViews by id
 * under the root. It keeps them in public final fields next to the root ConstraintLayout. inflate
 * creates the tree and hands it to bind, which either returns a full binding or throws, so no
 * partly filled binding is ever built.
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

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class LayoutItemSearchDjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView riAvatar;

  @NonNull
  public final DefaultTextView tvDesc;

  @NonNull
  public final DefaultTextView tvLjgk;

  @NonNull
  public final DefaultTextView tvName;

  @NonNull
  public final DefaultTextView tvNum;

  @NonNull
  public final DefaultTextView tvZhui;

  private LayoutItemSearchDjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView riAvatar, @NonNull DefaultTextView tvDesc, @NonNull DefaultTextView tvLjgk,
      @NonNull DefaultTextView tvName, @NonNull DefaultTextView tvNum,
      @NonNull DefaultTextView tvZhui) {
    this.rootView = rootView;
    this.riAvatar = riAvatar;
    this.tvDesc = tvDesc;
    this.tvLjgk = tvLjgk;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvZhui = tvZhui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSearchDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSearchDjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step below is explicit, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_search_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSearchDjBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup runs in order and breaks out of this block on the first null, so only a complete
    // set reaches the return. For example, if ri_avatar is found but tv_desc is not, id is still
    // tv_desc at the break and the exception names tv_desc. The later views are never searched.
    missingId: {
      id = R.id.ri_avatar;
      ImageView riAvatar = rootView.findViewById(id);
      if (riAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DefaultTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ljgk;
      DefaultTextView tvLjgk = rootView.findViewById(id);
      if (tvLjgk == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DefaultTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DefaultTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_zhui;
      DefaultTextView tvZhui = rootView.findViewById(id);
      if (tvZhui == null) {
        break missingId;
      }

      return new LayoutItemSearchDjBinding((ConstraintLayout) rootView, riAvatar, tvDesc, tvLjgk,
          tvName, tvNum, tvZhui);
    }
    // Reached only through a break, and the resource name of the missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
