/*
 * Wraps the layout_danmu layout, a ConstraintLayout root with one DanmakuView from the
 * master.flame.danmaku library, as final typed fields. Callers inflate through the overloads or
 * bind an existing root; all paths construct through bind.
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

import master.flame.danmaku.ui.widget.DanmakuView;

public final class LayoutDanmuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DanmakuView danmuView;

  private LayoutDanmuBinding(@NonNull ConstraintLayout rootView, @NonNull DanmakuView danmuView) {
    this.rootView = rootView;
    this.danmuView = danmuView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false: the returned view is this layout's root, attached afterwards only if
    // asked.
    View root = inflater.inflate(R.layout.layout_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmuBinding bind(@NonNull View rootView) {
    // Only one child, so a single lookup and null check stand in for the labeled block the other
    // bindings use.
    DanmakuView _danmuView = rootView.findViewById(R.id.danmu_view);
    if (_danmuView == null) {
      String _missingId = rootView.getResources().getResourceName(R.id.danmu_view);
      throw new NullPointerException("Missing required view with ID: ".concat(_missingId));
    }

    // ClassCastException here if the root is not a ConstraintLayout.
    return new LayoutDanmuBinding((ConstraintLayout) rootView, _danmuView);
  }

}
