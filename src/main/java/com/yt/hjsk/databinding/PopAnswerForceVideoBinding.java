/*
 * Binds the pop_answer_force_video layout to sixteen typed children and its ConstraintLayout root.
 * The children are a nested ConstraintLayout, a ConstraintLayout Group, nine ImageViews, three
 * Spaces and two DefaultTextViews. Inflation through either overload leads into bind, which also
 * serves roots inflated elsewhere. bind walks the sixteen ids in a fixed order and stops at the
 * first absent one with a NullPointerException that names it. The binding holds no state beyond
 * these final references, set once by the private constructor.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopAnswerForceVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBtn;

    /**
     * A Group draws nothing itself; setting its visibility changes the visibility of every view it
     * references in the layout XML.
     */
    @NonNull
    public final Group groupInfo;

    @NonNull
    public final ImageView ivBtnOpen;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHand;

    @NonNull
    public final ImageView ivHint;

    @NonNull
    public final ImageView ivIi;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final ImageView ivMainBackground;

    @NonNull
    public final ImageView ivTitle;

    /**
     * One of three Spaces, which take up room but draw nothing; all three must exist for bind to
     * succeed.
     */
    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final Space spaceOpen;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final DefaultTextView tvHint;

    @NonNull
    public final DefaultTextView tvNum;

    /**
     * Typed as an ImageView, so the layout's view_info must be an ImageView or bind throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView viewInfo;

    /**
     * Takes the sixteen children in the same order that bind finds them; the constructor only
     * stores them and does no checks of its own.
     */
    private PopAnswerForceVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBtn,
                                       @NonNull Group groupInfo, @NonNull ImageView ivBtnOpen,
                                       @NonNull ImageView ivClose, @NonNull ImageView ivHand,
                                       @NonNull ImageView ivHint, @NonNull ImageView ivIi,
                                       @NonNull ImageView ivLight, @NonNull ImageView ivMainBackground,
                                       @NonNull ImageView ivTitle, @NonNull Space spaceBottom,
                                       @NonNull Space spaceOpen, @NonNull Space spaceTop,
                                       @NonNull DefaultTextView tvHint, @NonNull DefaultTextView tvNum,
                                       @NonNull ImageView viewInfo) {
        this.rootView = rootView;
        this.clBtn = clBtn;
        this.groupInfo = groupInfo;
        this.ivBtnOpen = ivBtnOpen;
        this.ivClose = ivClose;
        this.ivHand = ivHand;
        this.ivHint = ivHint;
        this.ivIi = ivIi;
        this.ivLight = ivLight;
        this.ivMainBackground = ivMainBackground;
        this.ivTitle = ivTitle;
        this.spaceBottom = spaceBottom;
        this.spaceOpen = spaceOpen;
        this.spaceTop = spaceTop;
        this.tvHint = tvHint;
        this.tvNum = tvNum;
        this.viewInfo = viewInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The outer ConstraintLayout, which is a different view from the nested clBtn.
        return rootView;
    }

    @NonNull
    public static PopAnswerForceVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for a detached root: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAnswerForceVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the right LayoutParams for that
        // parent, while the call still returns the root itself, which bind needs.
        View root = inflater.inflate(R.layout.pop_answer_force_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAnswerForceVideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // cl_btn is checked first; because a break skips every later lookup, a layout missing
            // both cl_btn and view_info reports only cl_btn.
            id = R.id.cl_btn;
            ConstraintLayout clBtn = rootView.findViewById(id);
            if (clBtn == null) {
                break missingId;
            }

            // The Group is found by id like any other view, since Group extends View.
            id = R.id.group_info;
            Group groupInfo = rootView.findViewById(id);
            if (groupInfo == null) {
                break missingId;
            }

            id = R.id.iv_btn_open;
            ImageView ivBtnOpen = rootView.findViewById(id);
            // The ImageView lookups from here through iv_title run in the order the fields are
            // declared, which decides which missing id gets reported.
            if (ivBtnOpen == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_hand;
            ImageView ivHand = rootView.findViewById(id);
            if (ivHand == null) {
                break missingId;
            }

            id = R.id.iv_hint;
            ImageView ivHint = rootView.findViewById(id);
            if (ivHint == null) {
                break missingId;
            }

            id = R.id.iv_ii;
            ImageView ivIi = rootView.findViewById(id);
            if (ivIi == null) {
                break missingId;
            }

            id = R.id.iv_light;
            ImageView ivLight = rootView.findViewById(id);
            if (ivLight == null) {
                break missingId;
            }

            id = R.id.iv_main_background;
            ImageView ivMainBackground = rootView.findViewById(id);
            if (ivMainBackground == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.space_bottom;
            Space spaceBottom = rootView.findViewById(id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = R.id.space_open;
            Space spaceOpen = rootView.findViewById(id);
            if (spaceOpen == null) {
                break missingId;
            }

            id = R.id.space_top;
            Space spaceTop = rootView.findViewById(id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            DefaultTextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_num;
            DefaultTextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // view_info is the last lookup; getting past it means every local above is non-null.
            id = R.id.view_info;
            ImageView viewInfo = rootView.findViewById(id);
            if (viewInfo == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; otherwise the cast throws
            // ClassCastException, even though every child was found.
            return new PopAnswerForceVideoBinding((ConstraintLayout) rootView, clBtn, groupInfo, ivBtnOpen, ivClose,
                    ivHand, ivHint, ivIi, ivLight, ivMainBackground, ivTitle, spaceBottom, spaceOpen, spaceTop,
                    tvHint, tvNum, viewInfo);
        }
        // The id of the failed lookup becomes a readable resource name, for example the name of
        // iv_title when only that ImageView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
