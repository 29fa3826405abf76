/*
 * Binds the pop_game_style layout, a smaller popup with a close image, title and hint texts,
 * spacers and a light image, to final fields. inflate produces the layout and hands its root to
 * bind, which checks eight required child IDs in order and throws a NullPointerException naming
 * the first one not found.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopGameStyleBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Space spaceClose;

  @NonNull
  public final Space spaceL;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final DefaultTextView tvHintTxt;

  @NonNull
  public final DefaultTextView tvTitle;

  @NonNull
  public final ImageView viewLight;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, both of which
   * guarantee every view is present.
   */
  private PopGameStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraintLayout, @NonNull Space spaceClose, @NonNull Space spaceL,
      @NonNull Space spaceTitle, @NonNull DefaultTextView tvHintTxt,
      @NonNull DefaultTextView tvTitle, @NonNull ImageView viewLight) {
    this.rootView = rootView;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.spaceClose = spaceClose;
    this.spaceL = spaceL;
    this.spaceTitle = spaceTitle;
    this.tvHintTxt = tvHintTxt;
    this.tvTitle = tvTitle;
    this.viewLight = viewLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGameStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGameStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_game_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGameStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup, so the code after the block knows which of the
    // eight views was missing.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.space_close;
      Space spaceClose = rootView.findViewById(id);
      if (spaceClose == null) {
        break missingId;
      }

      id = R.id.space_l;
      Space spaceL = rootView.findViewById(id);
      if (spaceL == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space spaceTitle = rootView.findViewById(id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint_txt;
      DefaultTextView tvHintTxt = rootView.findViewById(id);
      if (tvHintTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DefaultTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_light;
      ImageView viewLight = rootView.findViewById(id);
      if (viewLight == null) {
        // Example: if view_light is missing, the seven earlier lookups succeed and this break
        // leaves id equal to R.id.view_light, which the exception then names.
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new PopGameStyleBinding((ConstraintLayout) rootView, close, constraintLayout,
          spaceClose, spaceL, spaceTitle, tvHintTxt, tvTitle, viewLight);
    }
    // Converts the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
