/*
 * Native ad facade that forwards interaction registration and video controls to a NativeAdapter.
 * It reports one impression once a ViewVisibilityMonitor sees the ad container on screen.
 * registerViewForInteraction first unregisters any earlier registration, so registering again
 * replaces the monitor; destroy also unregisters. Each video method passes null to the adapter and
 * does nothing when the adapter is not a NativeAdapter.
 */
package com.elravo.sdk.business.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elravo.api.BaseAd;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.dev.DevSettings;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.NativeAdapter;

import java.util.List;

public class NativeVideoAd extends BaseAd {

    protected Context context;
    /**
     * Kept on the ad rather than the monitor, so re-registering does not report a second show.
     */
    private boolean exposed;
    private ViewVisibilityMonitor visibilityMonitor;

    public NativeVideoAd(Context context,
                         AdnAdapter baseAdapter) {
        super(baseAdapter);
        this.context = context;
    }

    public NativeAdAssets getAdAssets() {
        return mSdkAssets;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback lifeCallBack) {
        ((NativeAdapter) this.mAdapter).setVideoLifeCallback(lifeCallBack);
    }

    /**
     * The earlier registration is always dropped first. A null container, or a null entry in
     * clickViews, then returns with nothing registered. The loop stops at the first null, and
     * clickViews itself must be non-null.
     */
    public void registerViewForInteraction(AdTouchContainer container, List<View> clickViews, List<View> creativeViews, List<View> nonclickViews) {
        unregister();
        if (container == null) {
            return;
        }
        for (View clickView : clickViews) {
            if (clickView == null) {
                return;
            }
        }
        ((NativeAdapter) this.mAdapter).registerViewForInteraction(container.getRootContainer(), clickViews, creativeViews, nonclickViews);
        startVisibilityMonitor(container.getAdContainer());
        // In dev mode, a held corner touch on the container shows the dev view.
        if (DevSettings.isDevModeEnabled()) {
            container.setCallback(new TouchInterceptor.TouchTimeoutCallback() {
                @Override
                public void onTimeout() {
                    showNoahDevView();
                }
            });
        }
    }

    public void customImpression() {
        ((NativeAdapter) this.mAdapter).reportCustomImpression();
    }

    private void startVisibilityMonitor(ViewGroup viewGroup) {
        // The sdk_show_itv interval is looked up by the adapter's adn key and defaults to 100 ms;
        // the monitor ignores values of 0 or less.
        String slotId = mAdapter.getAdnInfo().getAdnKey();
        long showItv = mAdapter.getAdTask().getAdContext().getConfig().getSlotValue(slotId, "sdk_show_itv", ViewVisibilityMonitor.DEFAULT_INTERVAL_MS);
        visibilityMonitor = new ViewVisibilityMonitor(viewGroup, showItv, new ViewVisibilityMonitor.VisibilityListener() {
            @Override
            public void onVisible() {
                // Fires at most once per ad, even if several monitors report visible.
                if (!exposed) {
                    mAdapter.onAdShow();
                    exposed = true;
                }
            }
        });
        visibilityMonitor.startMonitoring();
    }

    protected void unregister() {
        if (visibilityMonitor != null) {
            visibilityMonitor.stopMonitoring();
        }
        // The adapter's unregister runs on every call, even when no monitor was running.
        visibilityMonitor = null;
        ((NativeAdapter) this.mAdapter).unregister();
    }

    @Override
    public void destroy() {
        super.destroy();
        unregister();
    }

    public void startVideo() {
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).play(null);
        }
    }

    public void startVideoAuto() {
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).autoPlay(null);
        }
    }

    public void pauseVideo() {
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).pause(null);
        }
    }

    public void pauseVideoIfNeed(boolean isMute) {
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).pauseIfNeeded(null, isMute);
        }
    }

    public void replayVideo() {
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).replay(null);
        }
    }

    public void setVideoMute(boolean isMute) {
        if (mAdapter instanceof NativeAdapter) {
            ((NativeAdapter) mAdapter).setMute(null, isMute);
        }
    }

}
