/*
 * Keeps at most one ad choices view from a NativeAdapter as its child, swapping it on each
 * setNativeAd and passing the attached view back to the adapter.
 */
package com.elravo.sdk.business.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elravo.sdk.business.adn.adapter.NativeAdapter;

/**
 * Hosts the ad choices view of a native ad, replacing the previous one.
 */
public class NativeAdContainer2 extends FrameLayout {

    private View clearAdView;

    public NativeAdContainer2(Context context) {
        this(context, null);
    }

    public NativeAdContainer2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdContainer2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null adapter or an adapter without a choices view returns early and leaves the current
     * child attached.
     */
    public void setNativeAd(NativeAdapter adapter) {
        if (adapter == null) {
            return;
        }
        View adChoicesView = adapter.getAdChoicesView();
        if (adChoicesView == null) {
            return;
        }
        if (clearAdView != null) {
            removeCurrentView();
        }
        clearAdView = adChoicesView;
        // Match-parent params are set only when the view has none, so params the adapter already
        // set are kept.
        if (clearAdView.getLayoutParams() == null) {
            clearAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        addView(clearAdView);
        // Tells the adapter which view is now attached in this container.
        adapter.setChoicesView(clearAdView);
    }

    /**
     * Clears the field as well, so the next setNativeAd call skips removal.
     */
    public void removeCurrentView() {
        removeView(clearAdView);
        clearAdView = null;
    }
}
