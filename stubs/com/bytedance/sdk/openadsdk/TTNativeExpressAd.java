// Stand-in for the closed Pangle (CSJ) ad SDK: a template (express) ad the SDK renders itself into a
// view; render() reports success with that view, and a tap on it reports a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TTNativeExpressAd {
    private final AdSlot slot;
    private final Context context;
    private final Map<String, Object> extra = new HashMap<>();
    private FrameLayout view;
    private ExpressAdInteractionListener listener;
    private boolean interstitial;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        extra.put("request_id", UUID.randomUUID().toString());
        extra.put("tag_id", slot.getCodeId());
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = new FrameLayout(context);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(v, 2);
                if (interstitial) destroy();
            });
        }
        return view;
    }

    public void render() {
        View v = getExpressAdView();
        TTAdSdk.MAIN.post(() -> {
            if (listener == null) return;
            listener.onRenderSuccess(v, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
            listener.onAdShow(v, 2);
        });
    }

    /** Shows the ad over the activity's content as an interstitial; a tap on it clicks and dismisses it. */
    public void showInteractionExpressAd(Activity activity) {
        interstitial = true;
        View v = getExpressAdView();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (v.getParent() == null && content != null) content.addView(v, new FrameLayout.LayoutParams(-1, -1));
        TTAdSdk.MAIN.post(() -> { if (listener != null) listener.onAdShow(v, 2); });
    }

    public void destroy() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        listener = null;
    }
}
