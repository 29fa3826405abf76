/*
 * Maps the home_income layout onto one object holding typed references to its ConstraintLayout
 * root and forty-two child views, among them containers, text views, images, an Invite3View and a
 * RadiusImageView. A caller either inflates through inflate, which always hands the fresh root to
 * bind, or passes an existing root to bind directly. bind fetches each child by ID in the order
 * the fields are declared and builds the binding only when every lookup succeeds, so code reading
 * the fields needs no null checks. The first missing ID aborts the whole bind with a
 * NullPointerException naming that ID.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;
import com.yt.hjsk.normalbus.weights.Invite3View;

/**
 * 邀请收益布局
 */
public final class HomeIncomeBinding implements ViewBinding {
    /**
     * getRoot returns this view unchanged, so putting the binding into a hierarchy means adding
     * this view, and every field below is a descendant of it or the view itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Container fields are typed ConstraintLayout, so the view found under apprentice_container
     * must be of that class or the implicit cast at its assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout apprenticeContainer;

    @NonNull
    public final ConstraintLayout clInviteGl;

    @NonNull
    public final DefaultTextView dtCopy;

    /**
     * Held as a plain TextView rather than DefaultTextView, so only TextView methods are reachable
     * through this field without a cast.
     */
    @NonNull
    public final TextView dtName;

    /**
     * Typed DefaultTextView; the field type, not the prefix of the name, decides which methods
     * callers get.
     */
    @NonNull
    public final DefaultTextView etWithdraw;

    /**
     * Also a DefaultTextView, looked up under ib_back; a view of another class under that ID would
     * fail the cast in bind.
     */
    @NonNull
    public final DefaultTextView ibBack;

    @NonNull
    public final ConstraintLayout incomeContainer;

    @NonNull
    public final DefaultTextView inputInviteCode;

    /**
     * Plain TextView like dtName, so the layout may use any TextView subclass under
     * invite_reward_broadcast_txt.
     */
    @NonNull
    public final TextView inviteRewardBroadcastTxt;

    /**
     * Invite3View is a project view type; bind treats it like every other field and fails if
     * invite_view is absent.
     */
    @NonNull
    public final Invite3View inviteView;

    /**
     * ivJt and ivJt2 come from iv_jt and iv_jt_2: field names drop the underscores of the ID and
     * capitalise the following part, which is how every field here maps to its ID.
     */
    @NonNull
    public final ImageView ivJt;

    @NonNull
    public final ImageView ivJt2;

    /**
     * One of three ImageViews from iv_sets_1 to iv_sets_3, each required separately; removing any
     * one from the layout makes bind throw.
     */
    @NonNull
    public final ImageView ivSets1;

    @NonNull
    public final ImageView ivSets2;

    @NonNull
    public final ImageView ivSets3;

    /**
     * Only IDs named in bind get fields; any other child of the layout is reachable through
     * getRoot().findViewById.
     */
    @NonNull
    public final ImageView ivTitle1;

    @NonNull
    public final ImageView ivTitle3;

    /**
     * Field name and ID are identical here because the ID jinri has no underscores; the same holds
     * for leji and share.
     */
    @NonNull
    public final DefaultTextView jinri;

    @NonNull
    public final DefaultTextView leji;

    @NonNull
    public final LinearLayout llInviteCode;

    /**
     * RadiusImageView from com.android.base.view; the view under master_avatar must be that class
     * or a subclass.
     */
    @NonNull
    public final RadiusImageView masterAvatar;

    @NonNull
    public final ConstraintLayout masterContainer;

    @NonNull
    public final DefaultTextView masterInfo;

    @NonNull
    public final DefaultTextView myMaster;

    @NonNull
    public final ImageView right2;

    @NonNull
    public final RelativeLayout rlInfo;

    /**
     * Typed as androidx.legacy.widget.Space, a different class from android.widget.Space, so the
     * view under sapce_top must be the androidx one or the assignment in bind fails.
     */
    @NonNull
    public final Space sapceTop;

    @NonNull
    public final DefaultTextView share;

    @NonNull
    public final DefaultTextView text2;

    /**
     * todayIncome and totalIncome are separate DefaultTextViews under today_income and
     * total_income; each must exist for bind to succeed.
     */
    @NonNull
    public final DefaultTextView todayIncome;

    @NonNull
    public final DefaultTextView totalIncome;

    @NonNull
    public final DefaultTextView tvCurrentMoney;

    @NonNull
    public final DefaultTextView tvInviteDes1;

    @NonNull
    public final DefaultTextView tvInviteDes2;

    @NonNull
    public final DefaultTextView tvInviteDes3;

    @NonNull
    public final DefaultTextView tvMyFriends;

    @NonNull
    public final DefaultTextView tvMyInviteCode;

    @NonNull
    public final DefaultTextView tvRuler;

    /**
     * Typed ImageView despite the tv prefix, so TextView methods such as setText are not available
     * on it.
     */
    @NonNull
    public final ImageView tvTxt1;

    @NonNull
    public final DefaultTextView tvYue;

    /**
     * Held as a bare View, so any view class under view_friend satisfies the lookup; only absence
     * can fail it.
     */
    @NonNull
    public final View viewFriend;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which passes arguments in field-declaration
     * order; adding a view means a field, a parameter, an assignment, a lookup and an argument in
     * matching positions, and since many parameters share a type, a swapped pair would still
     * compile.
     */
    private HomeIncomeBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout apprenticeContainer,
                              @NonNull ConstraintLayout clInviteGl,
                              @NonNull DefaultTextView dtCopy,
                              @NonNull TextView dtName,
                              @NonNull DefaultTextView etWithdraw,
                              @NonNull DefaultTextView ibBack,
                              @NonNull ConstraintLayout incomeContainer,
                              @NonNull DefaultTextView inputInviteCode,
                              @NonNull TextView inviteRewardBroadcastTxt,
                              @NonNull Invite3View inviteView,
                              @NonNull ImageView ivJt,
                              @NonNull ImageView ivJt2,
                              @NonNull ImageView ivSets1,
                              @NonNull ImageView ivSets2,
                              @NonNull ImageView ivSets3,
                              @NonNull ImageView ivTitle1,
                              @NonNull ImageView ivTitle3,
                              @NonNull DefaultTextView jinri,
                              @NonNull DefaultTextView leji,
                              @NonNull LinearLayout llInviteCode,
                              @NonNull RadiusImageView masterAvatar,
                              @NonNull ConstraintLayout masterContainer,
                              @NonNull DefaultTextView masterInfo,
                              @NonNull DefaultTextView myMaster,
                              @NonNull ImageView right2,
                              @NonNull RelativeLayout rlInfo,
                              @NonNull Space sapceTop,
                              @NonNull DefaultTextView share,
                              @NonNull DefaultTextView text2,
                              @NonNull DefaultTextView todayIncome,
                              @NonNull DefaultTextView totalIncome,
                              @NonNull DefaultTextView tvCurrentMoney,
                              @NonNull DefaultTextView tvInviteDes1,
                              @NonNull DefaultTextView tvInviteDes2,
                              @NonNull DefaultTextView tvInviteDes3,
                              @NonNull DefaultTextView tvMyFriends,
                              @NonNull DefaultTextView tvMyInviteCode,
                              @NonNull DefaultTextView tvRuler,
                              @NonNull ImageView tvTxt1,
                              @NonNull DefaultTextView tvYue,
                              @NonNull View viewFriend,
                              @NonNull View viewLine) {
        this.rootView = rootView;
        this.apprenticeContainer = apprenticeContainer;
        this.clInviteGl = clInviteGl;
        this.dtCopy = dtCopy;
        this.dtName = dtName;
        this.etWithdraw = etWithdraw;
        this.ibBack = ibBack;
        this.incomeContainer = incomeContainer;
        this.inputInviteCode = inputInviteCode;
        this.inviteRewardBroadcastTxt = inviteRewardBroadcastTxt;
        this.inviteView = inviteView;
        this.ivJt = ivJt;
        this.ivJt2 = ivJt2;
        this.ivSets1 = ivSets1;
        this.ivSets2 = ivSets2;
        this.ivSets3 = ivSets3;
        this.ivTitle1 = ivTitle1;
        this.ivTitle3 = ivTitle3;
        this.jinri = jinri;
        this.leji = leji;
        this.llInviteCode = llInviteCode;
        this.masterAvatar = masterAvatar;
        this.masterContainer = masterContainer;
        this.masterInfo = masterInfo;
        this.myMaster = myMaster;
        this.right2 = right2;
        this.rlInfo = rlInfo;
        this.sapceTop = sapceTop;
        this.share = share;
        this.text2 = text2;
        this.todayIncome = todayIncome;
        this.totalIncome = totalIncome;
        this.tvCurrentMoney = tvCurrentMoney;
        this.tvInviteDes1 = tvInviteDes1;
        this.tvInviteDes2 = tvInviteDes2;
        this.tvInviteDes3 = tvInviteDes3;
        this.tvMyFriends = tvMyFriends;
        this.tvMyInviteCode = tvMyInviteCode;
        this.tvRuler = tvRuler;
        this.tvTxt1 = tvTxt1;
        this.tvYue = tvYue;
        this.viewFriend = viewFriend;
        this.viewLine = viewLine;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for no parent and no attaching; with no parent the inflater does not turn the
     * root's layout attributes into LayoutParams, so the caller supplies them or adds the view to
     * a container that does.
     */
    @NonNull
    public static HomeIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching is wanted, since the inflater would then
        // return the parent instead of the layout root that bind expects; parent still provides
        // LayoutParams for the root.
        View root = inflater.inflate(R.layout.home_income, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeIncomeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the error path after the block can still read the
        // ID of the lookup that failed.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor call; the block
        // never completes normally because its last statement is a return.
        missingId:
        {
            // Example: if apprentice_container is found but cl_invite_gl is not, id still holds
            // cl_invite_gl at the break, so the message names that ID and no later lookup runs.
            id = R.id.apprentice_container;
            // findViewById searches the root and all its descendants, so these views may sit at
            // any depth of the layout.
            ConstraintLayout apprenticeContainer = rootView.findViewById(id);
            if (apprenticeContainer == null) {
                break missingId;
            }

            id = R.id.cl_invite_gl;
            ConstraintLayout clInviteGl = rootView.findViewById(id);
            if (clInviteGl == null) {
                break missingId;
            }

            id = R.id.dt_copy;
            DefaultTextView dtCopy = rootView.findViewById(id);
            if (dtCopy == null) {
                break missingId;
            }

            id = R.id.dt_name;
            TextView dtName = rootView.findViewById(id);
            if (dtName == null) {
                break missingId;
            }

            id = R.id.et_withdraw;
            DefaultTextView etWithdraw = rootView.findViewById(id);
            if (etWithdraw == null) {
                break missingId;
            }

            id = R.id.ib_back;
            DefaultTextView ibBack = rootView.findViewById(id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.income_container;
            ConstraintLayout incomeContainer = rootView.findViewById(id);
            if (incomeContainer == null) {
                break missingId;
            }

            id = R.id.input_invite_code;
            DefaultTextView inputInviteCode = rootView.findViewById(id);
            if (inputInviteCode == null) {
                break missingId;
            }

            id = R.id.invite_reward_broadcast_txt;
            TextView inviteRewardBroadcastTxt = rootView.findViewById(id);
            if (inviteRewardBroadcastTxt == null) {
                break missingId;
            }

            id = R.id.invite_view;
            Invite3View inviteView = rootView.findViewById(id);
            if (inviteView == null) {
                break missingId;
            }

            id = R.id.iv_jt;
            ImageView ivJt = rootView.findViewById(id);
            if (ivJt == null) {
                break missingId;
            }

            id = R.id.iv_jt_2;
            ImageView ivJt2 = rootView.findViewById(id);
            if (ivJt2 == null) {
                break missingId;
            }

            id = R.id.iv_sets_1;
            ImageView ivSets1 = rootView.findViewById(id);
            if (ivSets1 == null) {
                break missingId;
            }

            id = R.id.iv_sets_2;
            ImageView ivSets2 = rootView.findViewById(id);
            if (ivSets2 == null) {
                break missingId;
            }

            id = R.id.iv_sets_3;
            ImageView ivSets3 = rootView.findViewById(id);
            if (ivSets3 == null) {
                break missingId;
            }

            id = R.id.iv_title_1;
            ImageView ivTitle1 = rootView.findViewById(id);
            if (ivTitle1 == null) {
                break missingId;
            }

            id = R.id.iv_title_3;
            ImageView ivTitle3 = rootView.findViewById(id);
            if (ivTitle3 == null) {
                break missingId;
            }

            id = R.id.jinri;
            DefaultTextView jinri = rootView.findViewById(id);
            if (jinri == null) {
                break missingId;
            }

            id = R.id.leji;
            DefaultTextView leji = rootView.findViewById(id);
            if (leji == null) {
                break missingId;
            }

            id = R.id.ll_invite_code;
            LinearLayout llInviteCode = rootView.findViewById(id);
            if (llInviteCode == null) {
                break missingId;
            }

            // The generic findViewById casts to the declared local type, so a class mismatch
            // throws ClassCastException at this line rather than reaching the missing-ID path.
            id = R.id.master_avatar;
            RadiusImageView masterAvatar = rootView.findViewById(id);
            if (masterAvatar == null) {
                break missingId;
            }

            id = R.id.master_container;
            ConstraintLayout masterContainer = rootView.findViewById(id);
            if (masterContainer == null) {
                break missingId;
            }

            id = R.id.master_info;
            DefaultTextView masterInfo = rootView.findViewById(id);
            if (masterInfo == null) {
                break missingId;
            }

            id = R.id.my_master;
            DefaultTextView myMaster = rootView.findViewById(id);
            if (myMaster == null) {
                break missingId;
            }

            id = R.id.right_2;
            ImageView right2 = rootView.findViewById(id);
            if (right2 == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = rootView.findViewById(id);
            if (rlInfo == null) {
                break missingId;
            }

            // The ID keeps the spelling sapce_top, and the field sapceTop follows it; renaming one
            // without the other breaks the lookup.
            id = R.id.sapce_top;
            Space sapceTop = rootView.findViewById(id);
            if (sapceTop == null) {
                break missingId;
            }

            id = R.id.share;
            DefaultTextView share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }

            id = R.id.text_2;
            DefaultTextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.today_income;
            DefaultTextView todayIncome = rootView.findViewById(id);
            if (todayIncome == null) {
                break missingId;
            }

            id = R.id.total_income;
            DefaultTextView totalIncome = rootView.findViewById(id);
            if (totalIncome == null) {
                break missingId;
            }

            id = R.id.tv_current_money;
            DefaultTextView tvCurrentMoney = rootView.findViewById(id);
            if (tvCurrentMoney == null) {
                break missingId;
            }

            id = R.id.tv_invite_des_1;
            DefaultTextView tvInviteDes1 = rootView.findViewById(id);
            if (tvInviteDes1 == null) {
                break missingId;
            }

            id = R.id.tv_invite_des_2;
            DefaultTextView tvInviteDes2 = rootView.findViewById(id);
            if (tvInviteDes2 == null) {
                break missingId;
            }

            id = R.id.tv_invite_des_3;
            DefaultTextView tvInviteDes3 = rootView.findViewById(id);
            if (tvInviteDes3 == null) {
                break missingId;
            }

            id = R.id.tv_my_friends;
            DefaultTextView tvMyFriends = rootView.findViewById(id);
            if (tvMyFriends == null) {
                break missingId;
            }

            id = R.id.tv_my_invite_code;
            DefaultTextView tvMyInviteCode = rootView.findViewById(id);
            if (tvMyInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_ruler;
            DefaultTextView tvRuler = rootView.findViewById(id);
            if (tvRuler == null) {
                break missingId;
            }

            // Lookup type is ImageView, so a text view under tv_txt_1 would throw
            // ClassCastException here rather than a missing-ID error.
            id = R.id.tv_txt_1;
            ImageView tvTxt1 = rootView.findViewById(id);
            if (tvTxt1 == null) {
                break missingId;
            }

            id = R.id.tv_yue;
            DefaultTextView tvYue = rootView.findViewById(id);
            if (tvYue == null) {
                break missingId;
            }

            // View lookups accept any class, so for view_friend and view_line only a missing ID
            // can fail bind.
            id = R.id.view_friend;
            View viewFriend = rootView.findViewById(id);
            if (viewFriend == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only after every child was found; a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-ID error.
            return new HomeIncomeBinding((ConstraintLayout) rootView, apprenticeContainer,
                    clInviteGl, dtCopy, dtName, etWithdraw, ibBack, incomeContainer, inputInviteCode,
                    inviteRewardBroadcastTxt, inviteView, ivJt, ivJt2, ivSets1, ivSets2, ivSets3,
                    ivTitle1, ivTitle3, jinri, leji, llInviteCode, masterAvatar, masterContainer,
                    masterInfo, myMaster, right2, rlInfo, sapceTop, share, text2, todayIncome,
                    totalIncome, tvCurrentMoney, tvInviteDes1, tvInviteDes2, tvInviteDes3,
                    tvMyFriends, tvMyInviteCode, tvRuler, tvTxt1, tvYue, viewFriend, viewLine);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, which is readable
        // in a crash log where the number alone is not.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown although nothing was dereferenced, so a caller that
        // wants to survive a missing view has to catch that type around bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
