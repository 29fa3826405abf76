/*
 * Binds the fragment_player_main_2 layout, whose root is a RelativeLayout, to an object holding
 * that root and one VerticalViewPager found by the viewpager_2 id. inflate builds the views and
 * passes the root to bind, which either wraps both views or throws an exception naming the missing
 * id.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.hjsk.R;
import com.yt.hjsk.normalbus.weights.VerticalViewPager;

public final class FragmentPlayerMain2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final VerticalViewPager viewpager2;

    private FragmentPlayerMain2Binding(@NonNull RelativeLayout rootView,
            @NonNull VerticalViewPager viewpager2) {
        this.rootView = rootView;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerMain2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; the root is added to parent below only when
        // attachToParent is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_player_main_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerMain2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.viewpager_2;
            VerticalViewPager viewpager2 = rootView.findViewById(id);
            if (viewpager2 == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a root of any other class makes this cast throw
            // ClassCastException.
            return new FragmentPlayerMain2Binding((RelativeLayout) rootView, viewpager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
