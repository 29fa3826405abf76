/*
 * Inflates the overlay_close_amount layout, or takes a root inflated elsewhere, and holds typed
 * references to its four DefaultTextView children and its ConstraintLayout root. Both inflate
 * overloads end in bind, the one place where views are looked up and checked. A caller therefore
 * gets either a binding with every field set or an exception. The fields are final and are set
 * once by the private constructor.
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

public final class OverlayCloseAmountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DefaultTextView btn;

    @NonNull
    public final DefaultTextView cancel;

    @NonNull
    public final DefaultTextView desc;

    @NonNull
    public final DefaultTextView title;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private OverlayCloseAmountBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultTextView btn,
                                      @NonNull DefaultTextView cancel, @NonNull DefaultTextView desc,
                                      @NonNull DefaultTextView title) {
        this.rootView = rootView;
        this.btn = btn;
        this.cancel = cancel;
        this.desc = desc;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverlayCloseAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayCloseAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // With attachToRoot false, a non-null parent still supplies the root's LayoutParams, and
        // the call returns the inflated root rather than the parent, which is what bind needs;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.overlay_close_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayCloseAmountBinding bind(@NonNull View rootView) {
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

            id = R.id.title;
            DefaultTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups have succeeded; the cast throws
            // ClassCastException if the given root is not a ConstraintLayout.
            return new OverlayCloseAmountBinding((ConstraintLayout) rootView, btn, cancel, desc, title);
        }
        // For example, if btn is found but cancel is not, id still holds R.id.cancel here, so the
        // message names cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
