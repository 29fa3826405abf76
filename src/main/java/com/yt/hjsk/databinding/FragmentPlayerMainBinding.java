/*
 * Binds the fragment_player_main layout, whose root is a ConstraintLayout, to an object holding
 * that root and the ViewPager2 found by the viewpager_2 id. inflate creates the views and hands
 * the root to bind, which returns the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.yt.hjsk.R;

public final class FragmentPlayerMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 viewpager2;

    private FragmentPlayerMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_player_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.viewpager_2;
            // FragmentPlayerMain2Binding binds the same viewpager_2 id name as a
            // VerticalViewPager; here the view found must be a ViewPager2, or the assignment
            // throws ClassCastException.
            ViewPager2 viewpager2 = rootView.findViewById(id);
            if (viewpager2 == null) {
                break missingId;
            }

            return new FragmentPlayerMainBinding((ConstraintLayout) rootView, viewpager2);
        }
        // getResourceName turns the integer id into its package:id/viewpager_2 style name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
