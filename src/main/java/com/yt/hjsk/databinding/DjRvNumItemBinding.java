/*
 * Wraps the layout dj_rv_num_item and exposes two images, a Lottie animation, two text views and a
 * plain View. Both inflate overloads build the tree and pass it to bind. bind looks up each id in
 * a fixed order and builds the instance through the private constructor. If a lookup returns null,
 * it throws a NullPointerException naming that view, so a returned binding has every field
 * non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class DjRvNumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLocked;

  /**
   * A LottieAnimationView from the Lottie library; its playback is driven by whoever holds this
   * binding, not by this class.
   */
  @NonNull
  public final LottieAnimationView lottieLookding;

  @NonNull
  public final DefaultTextView tvLooking;

  /**
   * Declared as a plain TextView, unlike tvLooking, which is a DefaultTextView, so DefaultTextView
   * members need a cast here.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * Held as a plain View found by view_forground, so only View members are reachable without a
   * cast.
   */
  @NonNull
  public final View viewForground;

  private DjRvNumItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivLocked, @NonNull LottieAnimationView lottieLookding,
      @NonNull DefaultTextView tvLooking, @NonNull TextView tvNum, @NonNull View viewForground) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLocked = ivLocked;
    this.lottieLookding = lottieLookding;
    this.tvLooking = tvLooking;
    this.tvNum = tvNum;
    this.viewForground = viewForground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjRvNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjRvNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the addView below attaches it, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dj_rv_num_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjRvNumItemBinding bind(@NonNull View rootView) {
    // Set before each lookup; if lottie_lookding is absent after both images were found, id stays
    // R.id.lottie_lookding and getResourceName puts its full name in the message.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_locked;
      ImageView ivLocked = rootView.findViewById(id);
      if (ivLocked == null) {
        break missingId;
      }

      id = R.id.lottie_lookding;
      LottieAnimationView lottieLookding = rootView.findViewById(id);
      if (lottieLookding == null) {
        break missingId;
      }

      id = R.id.tv_looking;
      DefaultTextView tvLooking = rootView.findViewById(id);
      if (tvLooking == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_forground;
      View viewForground = rootView.findViewById(id);
      if (viewForground == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DjRvNumItemBinding((ConstraintLayout) rootView, ivImg, ivLocked, lottieLookding,
          tvLooking, tvNum, viewForground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
