package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.callback.AdEventListener;
import com.meltezo.adsdkgroup.callback.DislikeListener;
import com.meltezo.adsdkgroup.callback.TemplateEventListener;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import java.util.List;

/**
 * One loaded ad of a network, T being the network's own ad object, with what the app needs to show
 * it. A native ad (render type 1) gives its texts and images and takes the views to make
 * clickable; a template ad (3) renders itself into a container or over the screen. Its events go
 * to the listeners set at the time they happen.
 */
public abstract class CAdData<T> {
    public static final int RENDER_NATIVE = 1;
    public static final int RENDER_TEMPLATE = 3;
    /** Material type of a video ad. */
    public static final int MATERIAL_VIDEO = 10001;

    protected final T adEntity;
    protected final BaseAdRequestConfig config;
    protected AdEventListener adEventListener;
    protected DislikeListener dislikeListener;
    protected TemplateEventListener templateEventListener;
    private boolean cache;

    protected CAdData(T adEntity, BaseAdRequestConfig config) {
        this.adEntity = adEntity;
        this.config = config;
    }

    public T getAdEntity() {
        return adEntity;
    }

    public BaseAdRequestConfig getConfig() {
        return config;
    }

    public int getAdType() {
        return config == null ? 0 : config.getAdType();
    }

    public Double getECPM() {
        return config == null ? 0d : config.getAdExt().ecpm;
    }

    /** True for an ad served from a cache instead of a new request. */
    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public abstract int getRenderType();

    public int getMaterialType() {
        return 0;
    }

    public String getTitle() {
        return null;
    }

    public String getDesc() {
        return null;
    }

    public String getImageUrl() {
        List<String> urls = getImageUrls();
        return urls == null || urls.isEmpty() ? null : urls.get(0);
    }

    public List<String> getImageUrls() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public AdEventListener getAdEventListener() {
        return adEventListener;
    }

    public void setAdEventListener(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public DislikeListener getDislikeListener() {
        return dislikeListener;
    }

    public void setDislikeListener(DislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public TemplateEventListener getTemplateEventListener() {
        return templateEventListener;
    }

    public void setTemplateEventListener(TemplateEventListener templateEventListener) {
        this.templateEventListener = templateEventListener;
    }

    /** Native ads: the ad shows in container, and taps on the given views open it. */
    public void registerClickView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews) {
    }

    /** Template ads: renders into the container. */
    public void renderTemplate(ViewGroup container) {
    }

    /** Draw (full-screen video) ads: plays in the container. */
    public void renderDraw(ViewGroup container) {
    }

    /** Interstitial ads: shows over the activity. */
    public void renderScreen(Activity activity) {
    }

    public void resume() {
    }

    public void destroy() {
    }

    protected void onShow() {
        if (adEventListener != null) adEventListener.onAdShow();
        if (templateEventListener != null) templateEventListener.onAdShow();
    }

    protected void onClick(View view) {
        if (adEventListener != null) adEventListener.onAdClick(view);
        if (templateEventListener != null) templateEventListener.onAdClick();
    }

    protected void onClose() {
        if (adEventListener != null) adEventListener.onAdClose();
        if (templateEventListener != null) templateEventListener.onADClosed();
    }
}
