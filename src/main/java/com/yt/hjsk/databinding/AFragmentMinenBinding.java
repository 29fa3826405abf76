/*
 * Gives typed access to fifteen child views of the a_fragment_minen layout, plus its root. Both
 * inflate overloads produce a view tree that bind walks. bind checks each id in a fixed order,
 * stops at the first one that is missing, and builds the instance only when every lookup
 * succeeded. All fields are final and set once by the private constructor, so a binding always
 * points at the tree it was built from.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.android.base.view.radius.RadiusRelativeLayout;
import com.yt.hjsk.R;

public final class AFragmentMinenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout. The lookup in bind assigns to the same type, so the element under
   * cl_content must be a LinearLayout or a subclass, or a ClassCastException is thrown before any
   * null check.
   */
  @NonNull
  public final LinearLayout clContent;

  /**
   * eggView1 and eggView2 are plain View, so a widget of any type under those ids passes the
   * lookup.
   */
  @NonNull
  public final View eggView1;

  @NonNull
  public final View eggView2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final RadiusRelativeLayout meAdParent;

  @NonNull
  public final TextView qqGroup;

  @NonNull
  public final RadiusImageView riAvatar;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout s3;

  @NonNull
  public final LinearLayout s4;

  @NonNull
  public final LinearLayout s6;

  @NonNull
  public final LinearLayout s7;

  /**
   * A framework Switch. An element of another type under switch_push fails the typed lookup with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null.
   */
  private AFragmentMinenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clContent,
      @NonNull View eggView1, @NonNull View eggView2, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llKefu, @NonNull RadiusRelativeLayout meAdParent,
      @NonNull TextView qqGroup, @NonNull RadiusImageView riAvatar, @NonNull RelativeLayout rlPush,
      @NonNull RelativeLayout s3, @NonNull LinearLayout s4, @NonNull LinearLayout s6,
      @NonNull LinearLayout s7, @NonNull Switch switchPush, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.eggView1 = eggView1;
    this.eggView2 = eggView2;
    this.llContent = llContent;
    this.llKefu = llKefu;
    this.meAdParent = meAdParent;
    this.qqGroup = qqGroup;
    this.riAvatar = riAvatar;
    this.rlPush = rlPush;
    this.s3 = s3;
    this.s4 = s4;
    this.s6 = s6;
    this.s7 = s7;
    this.switchPush = switchPush;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFragmentMinenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFragmentMinenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView yields the same tree whichever
    // way attachToParent is set, so bind always receives the inflated root itself. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.a_fragment_minen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFragmentMinenBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Lookups run in field order, so when several ids are absent the error names the earliest:
    // with both cl_content and tv_name missing, only cl_content is reported.
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = rootView.findViewById(id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.me_ad_parent;
      RadiusRelativeLayout meAdParent = rootView.findViewById(id);
      if (meAdParent == null) {
        break missingId;
      }

      id = R.id.qq_group;
      TextView qqGroup = rootView.findViewById(id);
      if (qqGroup == null) {
        break missingId;
      }

      id = R.id.ri_avatar;
      RadiusImageView riAvatar = rootView.findViewById(id);
      if (riAvatar == null) {
        break missingId;
      }

      id = R.id.rl_push;
      RelativeLayout rlPush = rootView.findViewById(id);
      if (rlPush == null) {
        break missingId;
      }

      id = R.id.s3;
      RelativeLayout s3 = rootView.findViewById(id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      LinearLayout s4 = rootView.findViewById(id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s6;
      LinearLayout s6 = rootView.findViewById(id);
      if (s6 == null) {
        break missingId;
      }

      id = R.id.s7;
      LinearLayout s7 = rootView.findViewById(id);
      if (s7 == null) {
        break missingId;
      }

      id = R.id.switch_push;
      Switch switchPush = rootView.findViewById(id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen children are found, so a non-ConstraintLayout
      // root surfaces as a ClassCastException here.
      return new AFragmentMinenBinding((ConstraintLayout) rootView, clContent, eggView1, eggView2,
          llContent, llKefu, meAdParent, qqGroup, riAvatar, rlPush, s3, s4, s6, s7, switchPush,
          tvName);
    }
    // getResourceName turns the int id back into its full resource name for the message. This
    // succeeds only if the id exists in this app's resources, which holds for R constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
