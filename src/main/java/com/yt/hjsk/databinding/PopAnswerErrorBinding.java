/*
 * Maps the pop_answer_error layout onto ten typed child fields plus its ConstraintLayout root. The
 * children are a nested ConstraintLayout, five ImageViews, a RelativeLayout, a Space and two
 * DefaultTextViews. Either inflate overload creates the view tree and passes its root to bind,
 * which is also the entry point for a tree inflated elsewhere. bind looks the children up in a
 * fixed order and builds the binding only when none is missing, so every public field is non-null
 * once an instance exists.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class PopAnswerErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root; it is looked up by id like any other child, and
     * getRoot never returns it.
     */
    @NonNull
    public final ConstraintLayout clBtn;

    @NonNull
    public final ImageView ivLdzj;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final ImageView ivSz;

    @NonNull
    public final ImageView ivTxt;

    @NonNull
    public final ImageView ivVideo;

    /**
     * The only RelativeLayout child; bind throws ClassCastException if the view with id rl_btn has
     * another type.
     */
    @NonNull
    public final RelativeLayout rlBtn;

    @NonNull
    public final Space spaceTt;

    @NonNull
    public final DefaultTextView tvGiveup;

    @NonNull
    public final DefaultTextView tvHint;

    private PopAnswerErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBtn,
                                  @NonNull ImageView ivLdzj, @NonNull ImageView ivLight, @NonNull ImageView ivSz,
                                  @NonNull ImageView ivTxt, @NonNull ImageView ivVideo,
                                  @NonNull RelativeLayout rlBtn, @NonNull Space spaceTt,
                                  @NonNull DefaultTextView tvGiveup, @NonNull DefaultTextView tvHint) {
        this.rootView = rootView;
        this.clBtn = clBtn;
        this.ivLdzj = ivLdzj;
        this.ivLight = ivLight;
        this.ivSz = ivSz;
        this.ivTxt = ivTxt;
        this.ivVideo = ivVideo;
        this.rlBtn = rlBtn;
        this.spaceTt = spaceTt;
        this.tvGiveup = tvGiveup;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopAnswerErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching; the caller is responsible for placing getRoot()
        // into a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAnswerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_answer_error, parent, false);
        // If attachToParent is true and parent is null, this addView call throws
        // NullPointerException, so pass a parent whenever the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAnswerErrorBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            id = R.id.cl_btn;
            // Each lookup assigns id before searching, so at a break id always names the view that
            // was just found missing.
            ConstraintLayout clBtn = rootView.findViewById(id);
            if (clBtn == null) {
                break missingId;
            }

            id = R.id.iv_ldzj;
            ImageView ivLdzj = rootView.findViewById(id);
            if (ivLdzj == null) {
                break missingId;
            }

            id = R.id.iv_light;
            ImageView ivLight = rootView.findViewById(id);
            if (ivLight == null) {
                break missingId;
            }

            id = R.id.iv_sz;
            ImageView ivSz = rootView.findViewById(id);
            if (ivSz == null) {
                break missingId;
            }

            id = R.id.iv_txt;
            ImageView ivTxt = rootView.findViewById(id);
            if (ivTxt == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = rootView.findViewById(id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.rl_btn;
            RelativeLayout rlBtn = rootView.findViewById(id);
            if (rlBtn == null) {
                break missingId;
            }

            id = R.id.space_tt;
            Space spaceTt = rootView.findViewById(id);
            if (spaceTt == null) {
                break missingId;
            }

            // tvGiveup and tvHint are checked last, so either one is reported only after every
            // earlier view has been found.
            id = R.id.tv_giveup;
            DefaultTextView tvGiveup = rootView.findViewById(id);
            if (tvGiveup == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            DefaultTextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            // Ten non-null children reach the constructor; the root cast throws ClassCastException
            // for any other root type.
            return new PopAnswerErrorBinding((ConstraintLayout) rootView, clBtn, ivLdzj, ivLight, ivSz, ivTxt,
                    ivVideo, rlBtn, spaceTt, tvGiveup, tvHint);
        }
        // With ivSz missing, for example, the message reads Missing required view with ID:
        // followed by the resource name of iv_sz.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
