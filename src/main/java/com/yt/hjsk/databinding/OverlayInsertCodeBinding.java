/*
 * Wraps the overlay_insert_code layout: it inflates the layout or accepts its root, finds five
 * child views by id, and exposes them as final fields alongside the ConstraintLayout root. The
 * one-argument inflate calls the three-argument form, which calls bind, so every instance passes
 * the same null checks. bind reports only the first absent id in its fixed order and does not look
 * at the ids after it.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.DefaultTextView;

public final class OverlayInsertCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText inputInviteCode;

    @NonNull
    public final DefaultTextView inviteCodeButton;

    /**
     * A Space draws nothing, so this view only takes up room in the layout, but it must still be
     * present in the XML for bind to succeed.
     */
    @NonNull
    public final Space spaceB;

    @NonNull
    public final DefaultTextView textView;

    @NonNull
    public final View viewBg;

    private OverlayInsertCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputInviteCode,
                                     @NonNull DefaultTextView inviteCodeButton, @NonNull Space spaceB,
                                     @NonNull DefaultTextView textView, @NonNull View viewBg) {
        this.rootView = rootView;
        this.inputInviteCode = inputInviteCode;
        this.inviteCodeButton = inviteCodeButton;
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
    public static OverlayInsertCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root is returned unattached and gets no LayoutParams
        // from its XML layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayInsertCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.overlay_insert_code, parent, false);
        // parent is used only on this branch, so a null parent is fine when attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayInsertCodeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            id = R.id.inputInviteCode;
            // findViewById searches the root itself and all its descendants, so a matching id
            // anywhere in the tree passes the check.
            EditText inputInviteCode = rootView.findViewById(id);
            if (inputInviteCode == null) {
                break missingId;
            }

            id = R.id.invite_code_button;
            DefaultTextView inviteCodeButton = rootView.findViewById(id);
            if (inviteCodeButton == null) {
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
            // Looked up as a plain View, so a view of any type with this id passes.
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            // All five references are non-null here; returning from inside the labeled block skips
            // the error path below.
            return new OverlayInsertCodeBinding((ConstraintLayout) rootView, inputInviteCode, inviteCodeButton,
                    spaceB, textView, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
