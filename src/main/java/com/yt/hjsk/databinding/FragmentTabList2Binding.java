/*
 * Binds the fragment_tab_list_2 layout, whose root is a ConstraintLayout, to an object holding
 * typed references to six of its child views. inflate creates the hierarchy and passes its root to
 * bind. bind looks up the six ids in a fixed order and builds the object only when every one is
 * found; otherwise it throws with the name of the first missing id.
 */
package com.yt.hjsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yt.hjsk.R;
import com.yt.hjsk.aext.weights.AppTitleView;
import com.yt.hjsk.normalbus.weights.DefaultTextView;
import com.yt.hjsk.normalbus.weights.RewardAnimationView;

public final class FragmentTabList2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppTitleView appTitle;

    @NonNull
    public final LottieAnimationView lottieGuide;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RewardAnimationView rewardAnimatr;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final DefaultTextView tvMoneyUp;

    /**
     * Stores the six views as given; each field's non-null promise holds because bind checks every
     * lookup before calling this.
     */
    private FragmentTabList2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppTitleView appTitle, @NonNull LottieAnimationView lottieGuide,
            @NonNull RecyclerView recyclerView, @NonNull RewardAnimationView rewardAnimatr,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull DefaultTextView tvMoneyUp) {
        this.rootView = rootView;
        this.appTitle = appTitle;
        this.lottieGuide = lottieGuide;
        this.recyclerView = recyclerView;
        this.rewardAnimatr = rewardAnimatr;
        this.smartRefresh = smartRefresh;
        this.tvMoneyUp = tvMoneyUp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for LayoutParams, and attachToRoot stays false so the returned view
        // is the layout root. addView below runs only when attachToParent is true, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tab_list_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabList2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_title;
            AppTitleView appTitle = rootView.findViewById(id);
            if (appTitle == null) {
                break missingId;
            }

            id = R.id.lottie_guide;
            LottieAnimationView lottieGuide = rootView.findViewById(id);
            if (lottieGuide == null) {
                break missingId;
            }

            // findViewById searches the root's whole subtree, so these views are found at any
            // depth, not only as direct children of the root.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.reward_animatr;
            RewardAnimationView rewardAnimatr = rootView.findViewById(id);
            if (rewardAnimatr == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_money_up;
            DefaultTextView tvMoneyUp = rootView.findViewById(id);
            if (tvMoneyUp == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new FragmentTabList2Binding((ConstraintLayout) rootView, appTitle, lottieGuide,
                    recyclerView, rewardAnimatr, smartRefresh, tvMoneyUp);
        }
        // id still holds the failed lookup: for a layout lacking lottie_guide, the break comes
        // right after R.id.lottie_guide is assigned, so the message names lottie_guide and the
        // remaining four ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
