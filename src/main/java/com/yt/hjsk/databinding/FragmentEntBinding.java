/*
 * Binds the fragment_ent layout to typed references, so callers reach its twelve child views
 * without repeated lookups. Both inflate overloads end in bind, and callers with an already
 * inflated root can call bind directly. bind looks up each child by ID in a fixed order and stops
 * at the first one that is absent, throwing with that ID's resource name. If every view is found,
 * it casts the root to ConstraintLayout and hands everything to the private constructor.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.aext.weights.EntLunPanView;
import com.yt.hjsk.normalbus.weights.BarrageView;
import com.yt.hjsk.normalbus.weights.DefaultTextView;
import com.yt.hjsk.normalbus.weights.MSwitch;
import com.yt.hjsk.normalbus.weights.RewardAnimationView;

public final class FragmentEntBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTx;

  @NonNull
  public final EntLunPanView lunPanView;

  @NonNull
  public final MSwitch mswitch;

  @NonNull
  public final RewardAnimationView rewardAnimator;

  @NonNull
  public final Space spaceTx;

  @NonNull
  public final DefaultTextView tvMoney;

  @NonNull
  public final DefaultTextView tvMoneyUp;

  @NonNull
  public final FrameLayout videoFragment;

  @NonNull
  public final View viewTitleBg;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private FragmentEntBinding(@NonNull ConstraintLayout rootView, @NonNull BarrageView barrageView,
      @NonNull Group group, @NonNull ImageView ivIcon, @NonNull ImageView ivTx,
      @NonNull EntLunPanView lunPanView, @NonNull MSwitch mswitch,
      @NonNull RewardAnimationView rewardAnimator, @NonNull Space spaceTx,
      @NonNull DefaultTextView tvMoney, @NonNull DefaultTextView tvMoneyUp,
      @NonNull FrameLayout videoFragment, @NonNull View viewTitleBg) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.group = group;
    this.ivIcon = ivIcon;
    this.ivTx = ivTx;
    this.lunPanView = lunPanView;
    this.mswitch = mswitch;
    this.rewardAnimator = rewardAnimator;
    this.spaceTx = spaceTx;
    this.tvMoney = tvMoney;
    this.tvMoneyUp = tvMoneyUp;
    this.videoFragment = videoFragment;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true, inflate
    // would return parent instead of the layout root and bind would search the wrong view. parent
    // is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_ent, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after an early exit it still holds the ID of the view that
    // was not found.
    int id;
    // Labeled block used as a jump target: any break skips the return and falls through to the
    // throw below, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.barrage_view;
      BarrageView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tx;
      ImageView ivTx = rootView.findViewById(id);
      if (ivTx == null) {
        break missingId;
      }

      id = R.id.lun_pan_view;
      EntLunPanView lunPanView = rootView.findViewById(id);
      if (lunPanView == null) {
        break missingId;
      }

      id = R.id.mswitch;
      MSwitch mswitch = rootView.findViewById(id);
      if (mswitch == null) {
        break missingId;
      }

      id = R.id.reward_animator;
      RewardAnimationView rewardAnimator = rootView.findViewById(id);
      if (rewardAnimator == null) {
        break missingId;
      }

      id = R.id.space_tx;
      Space spaceTx = rootView.findViewById(id);
      if (spaceTx == null) {
        break missingId;
      }

      id = R.id.tv_money;
      DefaultTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_up;
      DefaultTextView tvMoneyUp = rootView.findViewById(id);
      if (tvMoneyUp == null) {
        break missingId;
      }

      id = R.id.video_fragment;
      FrameLayout videoFragment = rootView.findViewById(id);
      if (videoFragment == null) {
        break missingId;
      }

      id = R.id.view_title_bg;
      View viewTitleBg = rootView.findViewById(id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentEntBinding((ConstraintLayout) rootView, barrageView, group, ivIcon, ivTx,
          lunPanView, mswitch, rewardAnimator, spaceTx, tvMoney, tvMoneyUp, videoFragment,
          viewTitleBg);
    }
    // Turns the numeric ID into its resource name so the message names the XML ID. For example, a
    // layout without barrage_view yields text ending in "id/barrage_view", and none of the later
    // lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
