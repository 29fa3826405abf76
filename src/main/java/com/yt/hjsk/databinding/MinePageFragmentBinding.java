/*
 * Binds the mine__page_fragment layout, whose root is a ConstraintLayout, to typed final fields
 * for 38 of its descendants. One of these is a nested binding for an included layout rather than a
 * view. The inflate overloads create the tree and always finish in bind, and bind can also be
 * called on a tree inflated elsewhere. bind walks the IDs in alphabetical order, stops at the
 * first one not found and reports it by resource name through a NullPointerException. So an
 * instance exists only when every required view was found, and each binding refers only to the
 * single tree passed to bind.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.base.view.RadiusImageView;
import com.android.base.view.radius.RadiusRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;
import com.yt.hjsk.normalbus.weights.RewardAnimationView;

public final class MinePageFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the concrete ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ConstraintLayout clMoney;

  /**
   * Typed as plain View, so bind accepts any widget with this ID, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View eggView1;

  @NonNull
  public final View eggView2;

  /**
   * Unlike the other fields, this holds a binding for an included layout. Its child views are
   * reached through this object instead of through a field of this class.
   */
  @NonNull
  public final AdContainerLightBinding includeImgAd;

  @NonNull
  public final ImageView ivGoTx;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final DefaultTextView ivLogout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llZhuxiao;

  @NonNull
  public final LottieAnimationView lottieRb;

  @NonNull
  public final RadiusRelativeLayout meAdParent;

  @NonNull
  public final DefaultTextView qqGroup;

  @NonNull
  public final RewardAnimationView rewardAnimatr;

  @NonNull
  public final RadiusImageView riAvatar;

  @NonNull
  public final RelativeLayout rlImgAd;

  @NonNull
  public final RelativeLayout rlPush;

  /**
   * The s3 to s8 fields mix RelativeLayout and LinearLayout. Each must match the type of the view
   * with that ID in the layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout s3;

  @NonNull
  public final LinearLayout s4;

  @NonNull
  public final RelativeLayout s5;

  @NonNull
  public final LinearLayout s6;

  @NonNull
  public final LinearLayout s7;

  @NonNull
  public final LinearLayout s8;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final DefaultTextView tvCurJb;

  @NonNull
  public final DefaultTextView tvCurTxt;

  @NonNull
  public final DefaultTextView tvCurTxtYue;

  @NonNull
  public final DefaultTextView tvCurVersion;

  @NonNull
  public final DefaultTextView tvCurYue;

  @NonNull
  public final DefaultTextView tvInvite;

  @NonNull
  public final DefaultTextView tvInviteCode;

  @NonNull
  public final DefaultTextView tvInviteDes;

  @NonNull
  public final DefaultTextView tvMLogin;

  @NonNull
  public final DefaultTextView tvName;

  /**
   * Only bind calls this, passing values in field order. Adding or removing a view means changing
   * the field, this parameter list, the assignment block and the call in bind together, because
   * the positional arguments of the same type are not matched by name.
   */
  private MinePageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContent, @NonNull ConstraintLayout clInvite,
      @NonNull ConstraintLayout clMoney, @NonNull View eggView1, @NonNull View eggView2,
      @NonNull AdContainerLightBinding includeImgAd, @NonNull ImageView ivGoTx,
      @NonNull ImageView ivLine, @NonNull DefaultTextView ivLogout,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llKefu, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llZhuxiao, @NonNull LottieAnimationView lottieRb,
      @NonNull RadiusRelativeLayout meAdParent, @NonNull DefaultTextView qqGroup,
      @NonNull RewardAnimationView rewardAnimatr, @NonNull RadiusImageView riAvatar,
      @NonNull RelativeLayout rlImgAd, @NonNull RelativeLayout rlPush,
      @NonNull RelativeLayout s3, @NonNull LinearLayout s4, @NonNull RelativeLayout s5,
      @NonNull LinearLayout s6, @NonNull LinearLayout s7, @NonNull LinearLayout s8,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull Switch switchPush,
      @NonNull DefaultTextView tvCurJb, @NonNull DefaultTextView tvCurTxt,
      @NonNull DefaultTextView tvCurTxtYue, @NonNull DefaultTextView tvCurVersion,
      @NonNull DefaultTextView tvCurYue, @NonNull DefaultTextView tvInvite,
      @NonNull DefaultTextView tvInviteCode, @NonNull DefaultTextView tvInviteDes,
      @NonNull DefaultTextView tvMLogin, @NonNull DefaultTextView tvName) {
    // These are plain stores of the arguments, and no field is reassigned later. The binding keeps
    // referring to these exact view objects even if the tree changes afterwards.
    this.rootView = rootView;
    this.clContent = clContent;
    this.clInvite = clInvite;
    this.clMoney = clMoney;
    this.eggView1 = eggView1;
    this.eggView2 = eggView2;
    this.includeImgAd = includeImgAd;
    this.ivGoTx = ivGoTx;
    this.ivLine = ivLine;
    this.ivLogout = ivLogout;
    this.llContent = llContent;
    this.llKefu = llKefu;
    this.llLogin = llLogin;
    this.llZhuxiao = llZhuxiao;
    this.lottieRb = lottieRb;
    this.meAdParent = meAdParent;
    this.qqGroup = qqGroup;
    this.rewardAnimatr = rewardAnimatr;
    this.riAvatar = riAvatar;
    this.rlImgAd = rlImgAd;
    this.rlPush = rlPush;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.s6 = s6;
    this.s7 = s7;
    this.s8 = s8;
    this.smartRefresh = smartRefresh;
    this.switchPush = switchPush;
    this.tvCurJb = tvCurJb;
    this.tvCurTxt = tvCurTxt;
    this.tvCurTxtYue = tvCurTxtYue;
    this.tvCurVersion = tvCurVersion;
    this.tvCurYue = tvCurYue;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteDes = tvInviteDes;
    this.tvMLogin = tvMLogin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching, while the parent, if given, still
    // shapes the root's layout params. Setting attachToParent to true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.mine__page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout that lacks any required ID fails at
    // inflation time rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static MinePageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before looking it up, so a break out of this block carries
    // the ID of the view that was not found to the error code below. Lookups run in alphabetical
    // order of ID name and stop at the first one missing.
    missingId: {
      id = R.id.cl_content;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth. A view with the right ID but an incompatible type raises ClassCastException at the
      // assignment instead of taking the break.
      LinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_invite;
      ConstraintLayout clInvite = rootView.findViewById(id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.cl_money;
      ConstraintLayout clMoney = rootView.findViewById(id);
      if (clMoney == null) {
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

      id = R.id.include_img_ad;
      // The included layout's root is looked up only as a View, and its presence is checked like
      // any other ID before its own bind is called.
      View includeImgAd = rootView.findViewById(id);
      if (includeImgAd == null) {
        break missingId;
      }
      // The nested binding resolves the included layout's own children. Any failure inside it
      // happens before the remaining outer views are looked up.
      AdContainerLightBinding binding_includeImgAd = AdContainerLightBinding.bind(includeImgAd);

      id = R.id.iv_go_tx;
      ImageView ivGoTx = rootView.findViewById(id);
      if (ivGoTx == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      DefaultTextView ivLogout = rootView.findViewById(id);
      if (ivLogout == null) {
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

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_zhuxiao;
      LinearLayout llZhuxiao = rootView.findViewById(id);
      if (llZhuxiao == null) {
        break missingId;
      }

      id = R.id.lottie_rb;
      LottieAnimationView lottieRb = rootView.findViewById(id);
      if (lottieRb == null) {
        break missingId;
      }

      id = R.id.me_ad_parent;
      RadiusRelativeLayout meAdParent = rootView.findViewById(id);
      if (meAdParent == null) {
        break missingId;
      }

      id = R.id.qq_group;
      DefaultTextView qqGroup = rootView.findViewById(id);
      if (qqGroup == null) {
        break missingId;
      }

      id = R.id.reward_animatr;
      RewardAnimationView rewardAnimatr = rootView.findViewById(id);
      if (rewardAnimatr == null) {
        break missingId;
      }

      id = R.id.ri_avatar;
      RadiusImageView riAvatar = rootView.findViewById(id);
      if (riAvatar == null) {
        break missingId;
      }

      id = R.id.rl_img_ad;
      RelativeLayout rlImgAd = rootView.findViewById(id);
      if (rlImgAd == null) {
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

      id = R.id.s5;
      RelativeLayout s5 = rootView.findViewById(id);
      if (s5 == null) {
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

      id = R.id.s8;
      LinearLayout s8 = rootView.findViewById(id);
      if (s8 == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.switch_push;
      Switch switchPush = rootView.findViewById(id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_cur_jb;
      DefaultTextView tvCurJb = rootView.findViewById(id);
      if (tvCurJb == null) {
        break missingId;
      }

      id = R.id.tv_cur_txt;
      DefaultTextView tvCurTxt = rootView.findViewById(id);
      if (tvCurTxt == null) {
        break missingId;
      }

      id = R.id.tv_cur_txt_yue;
      DefaultTextView tvCurTxtYue = rootView.findViewById(id);
      if (tvCurTxtYue == null) {
        break missingId;
      }

      id = R.id.tv_cur_version;
      DefaultTextView tvCurVersion = rootView.findViewById(id);
      if (tvCurVersion == null) {
        break missingId;
      }

      id = R.id.tv_cur_yue;
      DefaultTextView tvCurYue = rootView.findViewById(id);
      if (tvCurYue == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      DefaultTextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      DefaultTextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_des;
      DefaultTextView tvInviteDes = rootView.findViewById(id);
      if (tvInviteDes == null) {
        break missingId;
      }

      id = R.id.tv_m_login;
      DefaultTextView tvMLogin = rootView.findViewById(id);
      if (tvMLogin == null) {
        break missingId;
      }

      // This is the last required view, and only after it is found does control fall through to
      // construction.
      id = R.id.tv_name;
      DefaultTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and any other root type throws ClassCastException
      // here after all lookups succeed.
      return new MinePageFragmentBinding((ConstraintLayout) rootView, clContent, clInvite, clMoney,
          eggView1, eggView2, binding_includeImgAd, ivGoTx, ivLine, ivLogout, llContent, llKefu,
          llLogin, llZhuxiao, lottieRb, meAdParent, qqGroup, rewardAnimatr, riAvatar, rlImgAd,
          rlPush, s3, s4, s5, s6, s7, s8, smartRefresh, switchPush, tvCurJb, tvCurTxt, tvCurTxtYue,
          tvCurVersion, tvCurYue, tvInvite, tvInviteCode, tvInviteDes, tvMLogin, tvName);
    }
    // This is reached only through a break. getResourceName turns the stored integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
