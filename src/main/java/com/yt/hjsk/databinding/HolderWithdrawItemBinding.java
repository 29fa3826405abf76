/*
 * Gives typed access to the tv_money and tv_tag text views of the holder_withdraw_item layout and
 * to its ConstraintLayout root. Both inflate overloads end in bind, which is also the entry point
 * for an already inflated view, so an instance either holds non-null views or is never built.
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
 * 提现item
 */
public final class HolderWithdrawItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DefaultTextView tvMoney;

    @NonNull
    public final DefaultTextView tvTag;

    private HolderWithdrawItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull DefaultTextView tvMoney,
                                      @NonNull DefaultTextView tvTag) {
        this.rootView = rootView;
        this.tvMoney = tvMoney;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderWithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderWithdrawItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches with addView, because inflating with attach set would
        // return the parent instead of the new root; parent still supplies layout params, and it
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_withdraw_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderWithdrawItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it on the first ID not found and the
        // message below names that view.
        missingId:
        {
            id = R.id.tv_money;
            DefaultTextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            DefaultTextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            return new HolderWithdrawItemBinding((ConstraintLayout) rootView, tvMoney, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
