/*
 * Binds the holder_withdraw_tag layout, whose only looked-up child is tv_tag, to a typed holder
 * that also keeps the ConstraintLayout root. The one-argument inflate delegates with no parent and
 * no attaching, and every inflate ends in bind.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

/**
 * 提现Tag标签
 */
public final class HolderWithdrawTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DefaultTextView tvTag;

    private HolderWithdrawTagBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull DefaultTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderWithdrawTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderWithdrawTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value the new root rather than the parent; the
        // optional attach is done by addView, so a null parent with attachToParent true fails
        // there.
        View root = inflater.inflate(R.layout.holder_withdraw_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderWithdrawTagBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_tag;
            DefaultTextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // The cast runs only after tv_tag is found, so a root that is not a ConstraintLayout
            // gives a ClassCastException, not the missing-ID message.
            return new HolderWithdrawTagBinding((ConstraintLayout) rootView, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
