/*
 * Binds the overlay_logout layout to three DefaultTextView fields and its ConstraintLayout root. A
 * caller either inflates the layout through one of the two inflate overloads or hands an existing
 * root to bind. Both routes meet in bind, which returns a binding only after every child is found.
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

public final class OverlayLogoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DefaultTextView btn;

    @NonNull
    public final DefaultTextView cancel;

    @NonNull
    public final DefaultTextView desc;

    private OverlayLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultTextView btn,
                                 @NonNull DefaultTextView cancel, @NonNull DefaultTextView desc) {
        this.rootView = rootView;
        this.btn = btn;
        this.cancel = cancel;
        this.desc = desc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that was passed to bind, whether or not it has been added to a
        // parent.
        return rootView;
    }

    @NonNull
    public static OverlayLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // When a parent is given, it only shapes the root's LayoutParams here; the root is not yet
        // added to it.
        View root = inflater.inflate(R.layout.overlay_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayLogoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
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

            id = R.id.desc;
            DefaultTextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            // Reached after btn, cancel and desc have all been found; a root that is not a
            // ConstraintLayout fails this cast.
            return new OverlayLogoutBinding((ConstraintLayout) rootView, btn, cancel, desc);
        }
        // getResourceName turns the integer id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
