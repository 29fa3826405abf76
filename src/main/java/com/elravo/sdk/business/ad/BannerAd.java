/*
 * Wraps a single-adapter banner's view in a ViewShowLayout sized in dp from the ad data, adds an
 * optional feedback view in one corner, and reports the first exposure to the adapter. The layout
 * calls onViewShown when its visibility poll passes, and the exposed flag turns repeated calls
 * into a single onAdShow. A timed-out corner hold inside the layout, in dev mode, calls the
 * inherited showNoahDevView and reportException.
 */
package com.elravo.sdk.business.ad;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.elravo.api.BaseAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.AdnSingleAdapter;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.util.DimenUtil;

public class BannerAd extends BaseAd implements ViewShowLayout.ViewShowListener{

    private static final String TAG = "BaseBannerAd";

    /**
     * Set on the first onViewShown, so later shows report nothing, including shows of layouts
     * built by later getView calls on this ad.
     */
    protected boolean exposed;

    public BannerAd(AdnAdapter baseAdapter) {
        super(baseAdapter);
    }

    /**
     * Builds a new wrapper on every call and returns null when the adapter has no ad view.
     * mAdapter must be an AdnSingleAdapter or the cast throws ClassCastException.
     */
    public View getView() {
        AdnSingleAdapter adAdapter = (AdnSingleAdapter) mAdapter;
        View adView = adAdapter.getAdView();
        if (adView == null) {
            return null;
        }
        // The ad view is detached from any earlier parent, such as a wrapper from a previous
        // getView, because Android's addView throws when the child already has a parent.
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
        ViewShowLayout viewShowLayout = new ViewShowLayout(SdkContext2.getContext());
        viewShowLayout.addView(adView, DimenUtil.dpToPx(SdkContext2.getContext(), adAdapter.getAdData().getBannerWidth()), DimenUtil.dpToPx(SdkContext2.getContext(), adAdapter.getAdData().getBannerHeight()));
        viewShowLayout.setViewShowListener(this);
        viewShowLayout.setBaseViewListener(new TouchInterceptor.TouchTimeoutCallback() {
            @Override
            public void onTimeout() {
                showNoahDevView();
                reportException();
            }
        });
        int feedbackButtonPosition = adAdapter.getAdData().getFeedbackPosition();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = toGravity(feedbackButtonPosition);

        View feedbackView = adAdapter.getFeedbackView();
        if (feedbackView != null) {
            viewShowLayout.addView(feedbackView, params);
        }
        return viewShowLayout;
    }

    @Override
    public void onViewShown() {
        if (!exposed) {
            exposed = true;
            mAdapter.onAdShow();
        }
    }

    /**
     * Position codes map as 0 to top-left, 2 to bottom-right and 3 to bottom-left; 1 and every
     * other value fall back to top-right.
     */
    private int toGravity(int position) {
        switch (position) {
            case 0: {
                return Gravity.TOP | Gravity.LEFT;
            }
            case 2: {
                return Gravity.BOTTOM | Gravity.RIGHT;
            }
            case 3: {
                return Gravity.BOTTOM | Gravity.LEFT;
            }
            default: {
                return Gravity.TOP | Gravity.RIGHT;
            }
        }
    }
}
