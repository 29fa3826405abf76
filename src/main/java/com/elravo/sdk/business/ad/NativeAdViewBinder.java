/*
 * Places a native ad's media view in a container, then adds an optional shake view, web overlay
 * and blur background, and later tears all of them down. bind clears the views of an earlier bind.
 * It stops early when the ad data asks to skip rendering or the adapter has no media view.
 * Otherwise it renders image layouts, attaches the media view and hands it back to the adapter
 * before adding the extras in that order. The adapter field is set only once the media view is
 * attached, and clearMediaView uses it to destroy that view. container must be set before bind,
 * because addView is called on it.
 */
package com.elravo.sdk.business.ad;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.elravo.api.INativeAdImageLayout;
import com.elravo.api.ISdkWebOverlayService;
import com.elravo.api.MediaViewInfo;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.NativeAdapter;
import com.elravo.sdk.ui.BlurBackgroundView;

/**
 * Binds the media, shake, overlay and blur background views of a native ad to a container.
 */
public class NativeAdViewBinder {

    private View mediaView;
    private ViewGroup container;
    private NativeAdapter adapter;
    private BlurBackgroundView blurBackgroundView;
    private View shakeView;
    private View overlayView;

    public NativeAdViewBinder(ViewGroup container) {
        this.container = container;
    }

    public NativeAdViewBinder() {
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void bind(NativeAdapter adapter, MediaViewInfo mediaViewInfo) {
        if (adapter == null) {
            return;
        }
        // The earlier bind's views are cleared only while a media view is held.
        if (mediaView != null) {
            clearAll();
        }
        // Rendering is skipped only when the skip flag is set and skip info is present. With
        // either one missing, the media view is rendered.
        if (isRenderSkipped(adapter)) {
            return;
        }
        View destroyView = adapter.getMediaView();
        if (destroyView == null) {
            return;
        }
        AdData adData = adapter.getAdData();
        int adType = adData.getAdType();
        mediaView = destroyView;
        if (mediaView instanceof INativeAdImageLayout) {
            INativeAdImageLayout adImageLayout = (INativeAdImageLayout) mediaView;
            int imageRatioType = adData.getImageRatioType();
            // Ad types 9 and 5 pass the request's verticalTypeDisplayRate as the first render
            // argument; every other type passes 0.0.
            if (adType == 9 || adType == 5) {
                adImageLayout.render(adapter.getAdTask().getRequestInfo().verticalTypeDisplayRate, adType, imageRatioType);
            } else {
                adImageLayout.render(0.0, adType, imageRatioType);
            }
        }

        // Params are taken in this order: the caller's mediaViewLayoutParams, then the view's own
        // params, then match-parent FrameLayout params with centre gravity.
        ViewGroup.LayoutParams mediaLp = mediaViewInfo != null ? mediaViewInfo.mediaViewLayoutParams : null;
        if (mediaLp == null) {
            mediaLp = mediaView.getLayoutParams();
            if (mediaLp == null) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER;
                mediaLp = lp;
            }
        }
        mediaView.setLayoutParams(mediaLp);
        container.addView(mediaView);

        this.adapter = adapter;
        adapter.setMediaView(mediaView);

        // A null MediaViewInfo or null shakeLayoutParams makes addShakeView fall back to centred
        // wrap-content params.
        ViewGroup.LayoutParams shakeLp = mediaViewInfo != null ? mediaViewInfo.shakeLayoutParams : null;
        addShakeView(this.adapter, shakeLp);

        addOverlay(this.adapter);

        addBlurBackground(this.adapter, mediaViewInfo);
    }

    public View getMediaView() {
        return mediaView;
    }

    /**
     * Adds nothing while a blur view is still held. Otherwise a blur view needs two things: the
     * slot setting enable_blur_bg, which defaults to 1, must equal 1, and the caller must set
     * enableBlurBackground. The blur view is inserted at index 0 of mediaViewInfo.mediaView, so it
     * sits below that view's other children.
     */
    private void addBlurBackground(NativeAdapter adapter, MediaViewInfo mediaViewInfo) {
        if (blurBackgroundView != null) {
            return;
        }
        int enableSlot = adapter.getAdTask().getAdContext().getConfig().getSlotValue(adapter.getAdTask().getSlotKey(), "enable_blur_bg", 1);
        boolean enableSdk = mediaViewInfo != null && mediaViewInfo.enableBlurBackground;
        if (enableSlot == 1 && enableSdk) {
            blurBackgroundView = new BlurBackgroundView(mediaViewInfo.mediaView.getContext(), adapter, mediaViewInfo.blurBackgroundBitmapOption);
            mediaViewInfo.mediaView.addView(blurBackgroundView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Any earlier shake view is detached first. When the shake view has its own params, its width
     * and height are written into lp, while lp keeps its gravity. A params object passed by the
     * caller is changed in place.
     */
    private void addShakeView(NativeAdapter adapter, ViewGroup.LayoutParams lp) {
        clearShakeView();
        shakeView = adapter.getShakeView();
        if (shakeView != null) {
            if (lp == null) {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            }
            if (shakeView.getLayoutParams() != null) {
                lp.width = shakeView.getLayoutParams().width;
                lp.height = shakeView.getLayoutParams().height;
            }
            container.addView(shakeView, lp);
        }
    }

    /**
     * The overlay is created with the container's context. It is added last among the container's
     * views, so it is drawn above the media and shake views.
     */
    private void addOverlay(NativeAdapter adapter) {
        clearOverlay();
        ISdkWebOverlayService overlayService = adapter.getAdData().getWebOverlayService();
        if (overlayService != null) {
            overlayView = overlayService.getOverlay(container.getContext());
            if (overlayView != null) {
                container.addView(overlayView);
            }
        }
    }

    private boolean isRenderSkipped(AdnAdapter adapter) {
        return adapter.getAdData().isSkipRender() && adapter.getAdData().getSkipRenderInfo() != null;
    }

    /**
     * Safe to call with nothing bound, because each step checks its own field for null.
     */
    public void clearAll() {
        clearMediaView();
        clearBlurBackground();
        clearShakeView();
        clearOverlay();
    }

    /**
     * Runs only when both an adapter and a media view are held. The view is destroyed through the
     * adapter that received it, and is detached from its parent afterwards.
     */
    private void clearMediaView() {
        if (adapter != null && mediaView != null) {
            adapter.destroyMediaView(mediaView);
            adapter = null;

            ViewParent parent = mediaView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mediaView);
            }
            mediaView = null;
        }
    }

    private void clearBlurBackground() {
        if (blurBackgroundView != null) {
            ViewParent parent = blurBackgroundView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(blurBackgroundView);
            }
            // Released after it has been detached from the media view.
            blurBackgroundView.release();
            blurBackgroundView = null;
        }
    }

    private void clearShakeView() {
        if (shakeView != null) {
            ViewParent parent = shakeView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(shakeView);
            }
            shakeView = null;
        }
    }

    private void clearOverlay() {
        if (overlayView != null) {
            ViewParent parent = overlayView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(overlayView);
            }
            overlayView = null;
        }
    }
}
