// Stand-in for the closed Pangle (CSJ) ad SDK: a self-rendered (native) ad. Its view is a plain
// box the caller places; a tap on a registered view reports a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TTNativeAd {
    final AdSlot slot;
    private final Context context;
    private final Map<String, Object> extra = new HashMap<>();
    private View adView;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        extra.put("request_id", UUID.randomUUID().toString());
        extra.put("tag_id", slot.getCodeId());
    }

    public String getTitle() {
        return "ad " + slot.getCodeId();
    }

    public String getDescription() {
        return "";
    }

    /** 5 marks a video ad; the stand-in serves large images (3). */
    public int getImageMode() {
        return 3;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }

    public View getAdView() {
        if (adView == null) adView = new FrameLayout(context);
        return adView;
    }

    /** Shown once registered; each tap on a click or creative view is reported as such. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (listener == null) return;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(view -> listener.onAdClicked(view, this));
        if (creativeViews != null) for (View v : creativeViews) {
            if (clickViews == null || !clickViews.contains(v)) v.setOnClickListener(view -> listener.onAdCreativeClick(view, this));
        }
        TTAdSdk.MAIN.post(() -> listener.onAdShow(this));
    }

    public void destroy() {
    }
}
