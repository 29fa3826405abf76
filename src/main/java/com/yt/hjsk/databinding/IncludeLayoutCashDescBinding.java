/*
 * Binds the include_layout_cash_desc layout: bind finds btn_info, shape_progress, tv_hint_1,
 * tv_hint_2, tv_progress and tv_title by ID, takes the root itself as clCashDesc, and builds the
 * binding only when all six are present. The inflate overloads inflate detached and then call
 * bind, so every path ends there, and the first ID not found stops binding with a
 * NullPointerException naming it.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;
import com.yt.hjsk.normalbus.weights.ShapeProgressBar;

/**
 * 提现进度说明
 */
public final class IncludeLayoutCashDescBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed ImageButton, so the view under btn_info must be an ImageButton or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageButton btnInfo;

    /**
     * Same object as rootView, not a separate child; changing its visibility or padding changes
     * the whole included layout.
     */
    @NonNull
    public final ConstraintLayout clCashDesc;

    /**
     * ShapeProgressBar is a project view; the view under shape_progress must be that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeProgressBar shapeProgress;

    @NonNull
    public final DefaultTextView tvHint1;

    @NonNull
    public final DefaultTextView tvHint2;

    @NonNull
    public final DefaultTextView tvProgress;

    @NonNull
    public final DefaultTextView tvTitle;

    private IncludeLayoutCashDescBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageButton btnInfo,
                                         @NonNull ConstraintLayout clCashDesc,
                                         @NonNull ShapeProgressBar shapeProgress,
                                         @NonNull DefaultTextView tvHint1,
                                         @NonNull DefaultTextView tvHint2,
                                         @NonNull DefaultTextView tvProgress,
                                         @NonNull DefaultTextView tvTitle) {
        this.rootView = rootView;
        this.btnInfo = btnInfo;
        this.clCashDesc = clCashDesc;
        this.shapeProgress = shapeProgress;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLayoutCashDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLayoutCashDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView afterwards; inflating with attach set would return
        // parent, not the root bind needs, and a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.include_layout_cash_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLayoutCashDescBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_info;
            ImageButton btnInfo = rootView.findViewById(id);
            if (btnInfo == null) {
                break missingId;
            }

            // The root layout itself is the cash description container
            ConstraintLayout clCashDesc = (ConstraintLayout) rootView;

            id = R.id.shape_progress;
            ShapeProgressBar shapeProgress = rootView.findViewById(id);
            if (shapeProgress == null) {
                break missingId;
            }

            id = R.id.tv_hint_1;
            DefaultTextView tvHint1 = rootView.findViewById(id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_hint_2;
            DefaultTextView tvHint2 = rootView.findViewById(id);
            if (tvHint2 == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            DefaultTextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DefaultTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as clCashDesc, so both fields refer to one
            // view; the cast happens only after every lookup succeeded.
            return new IncludeLayoutCashDescBinding((ConstraintLayout) rootView, btnInfo,
                    clCashDesc, shapeProgress, tvHint1, tvHint2, tvProgress, tvTitle);
        }
        // id still holds the lookup that failed, for example tv_hint_2 when btn_info,
        // shape_progress and tv_hint_1 were found, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
