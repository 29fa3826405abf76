// Stand-in for the closed Pangle (CSJ) ad SDK: a splash ad. Its view reports shown when it is
// attached, a click when tapped, and the end of its 3 s countdown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTSplashAd {
    static final long SHOW_MILLIS = 3000;
    private final FrameLayout view;
    private AdInteractionListener listener;
    private boolean done;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context, AdSlot slot) {
        view = new FrameLayout(context);
        view.setOnClickListener(v -> { if (listener != null && !done) listener.onAdClicked(v, 2); });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow(v, 2);
                TTAdSdk.MAIN.postDelayed(() -> {
                    if (done) return;
                    done = true;
                    if (listener != null) listener.onAdTimeOver();
                }, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                done = true;
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
