/*
 * Holds typed references to the nine named children of the overlay_my_master layout, plus its
 * ConstraintLayout root. Among the children are a RadiusImageView, two plain TextViews, a Space
 * and an untyped View. Instances are built only through bind, which is reached directly or from
 * either inflate overload. bind checks the children one at a time in a fixed order. A layout that
 * lacks any of them yields a NullPointerException naming the first absent id, never a partly
 * filled binding.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.android.base.view.RadiusImageView;
import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class OverlayMyMasterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DefaultTextView btn;

    @NonNull
    public final DefaultTextView cancel;

    @NonNull
    public final DefaultTextView dtOne;

    /**
     * If the view under master_head has another type, the assignment in bind throws
     * ClassCastException instead of reporting a missing view.
     */
    @NonNull
    public final RadiusImageView masterHead;

    /**
     * myMasterLevel and myMasterName use the framework TextView, unlike the DefaultTextView
     * fields, so any TextView subclass under these ids is accepted.
     */
    @NonNull
    public final TextView myMasterLevel;

    @NonNull
    public final TextView myMasterName;

    @NonNull
    public final Space spaceB;

    @NonNull
    public final DefaultTextView textView;

    /**
     * Kept as a plain View, so the concrete type of view_bg in the layout is never checked.
     */
    @NonNull
    public final View viewBg;

    private OverlayMyMasterBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultTextView btn,
                                   @NonNull DefaultTextView cancel, @NonNull DefaultTextView dtOne,
                                   @NonNull RadiusImageView masterHead, @NonNull TextView myMasterLevel,
                                   @NonNull TextView myMasterName, @NonNull Space spaceB,
                                   @NonNull DefaultTextView textView, @NonNull View viewBg) {
        this.rootView = rootView;
        this.btn = btn;
        this.cancel = cancel;
        this.dtOne = dtOne;
        this.masterHead = masterHead;
        this.myMasterLevel = myMasterLevel;
        this.myMasterName = myMasterName;
        this.spaceB = spaceB;
        this.textView = textView;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverlayMyMasterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent supplies LayoutParams, and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayMyMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false, so the call returns the inflated root itself; the optional attach
        // is done by hand after it.
        View root = inflater.inflate(R.layout.overlay_my_master, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayMyMasterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // The checks run in field order, so if both btn and dt_one are absent, only btn is
            // reported.
            id = R.id.btn;
            DefaultTextView btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.cancel;
            DefaultTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.dt_one;
            DefaultTextView dtOne = rootView.findViewById(id);
            if (dtOne == null) {
                break missingId;
            }

            id = R.id.master_head;
            RadiusImageView masterHead = rootView.findViewById(id);
            if (masterHead == null) {
                break missingId;
            }

            id = R.id.my_master_level;
            TextView myMasterLevel = rootView.findViewById(id);
            if (myMasterLevel == null) {
                break missingId;
            }

            id = R.id.my_master_name;
            TextView myMasterName = rootView.findViewById(id);
            if (myMasterName == null) {
                break missingId;
            }

            id = R.id.space_b;
            Space spaceB = rootView.findViewById(id);
            if (spaceB == null) {
                break missingId;
            }

            id = R.id.textView;
            DefaultTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            // All nine lookups have succeeded; the root must be a ConstraintLayout, or this cast
            // throws.
            return new OverlayMyMasterBinding((ConstraintLayout) rootView, btn, cancel, dtOne, masterHead,
                    myMasterLevel, myMasterName, spaceB, textView, viewBg);
        }
        // id holds the lookup that failed, for example R.id.my_master_name when only the name view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
