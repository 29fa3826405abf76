/*
 * Drives a splash ad through its AdnSplash. show places the ad in a container and runs the splash
 * banner style detector on it when both the global config and the implementation allow it. On
 * attach, a 5.5-second dismiss timer is posted that fires event 11 through onEventWithData, unless
 * the network id is 12 or 13 or the slot records a download popup time. The timer is cancelled on
 * detach and whenever events 10, 11, 43 or 44 pass through onEventWithData, so whichever comes
 * first ends it.
 */
package com.elravo.sdk.business.adn.adapter;

import android.view.ViewGroup;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AdnSplash;
import com.elravo.sdk.business.detect.SplashBannerDetector;
import com.elravo.sdk.business.engine.EngineContext;
import com.elravo.sdk.business.engine.SdkContext2;
import com.elravo.sdk.util.ThreadUtil;

import org.json.JSONObject;

/**
 * 开屏适配器.
 */
public class SplashAdapter extends AdnAdapter {

    protected AdnSplash adnImpl;

    /**
     * Delay in milliseconds before dismissTask fires after attach.
     */
    private static final long TIMEOUT_MS = 5500;

    /** 超时移除 Task */
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            // This call goes through the overridden onEventWithData, so event 11 also removes the
            // task itself before reaching the base class.
            onEventWithData(11, null);
        }
    };

    public SplashAdapter(AdData adData, AdnSplash adnImpl, EngineContext engineContext) {
        super(adData, engineContext);
        this.adnImpl = adnImpl;
    }

    @Override
    public void destroy() {
        adnImpl.destroy();
    }

    public void show(ViewGroup container) {
        adnImpl.show(container);
        if (SdkContext2.getGlobalConfig().enableSplashBannerDetect() && adnImpl.enableSplashBannerStyleDetect()) {
            SplashBannerDetector.getInstance().detect(container, adnImpl);
        }
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // adn 12、13 或下载弹窗已展示过时，不启动超时任务
        if (adnImpl.getAdnInfo().getAdnId() == 12
                || adnImpl.getAdnInfo().getAdnId() == 13 || isDownloadPopShown()) {
            return;
        }
        // 启动超时逻辑。
        ThreadUtil.removeCallbacks(dismissTask);
        // Any pending copy is removed first, so a repeated onAttach restarts the timer instead of
        // queuing a second dismissal.
        ThreadUtil.postDelayed(2, dismissTask, TIMEOUT_MS);
    }

    private boolean isDownloadPopShown() {
        // Without config or context no popup state can be read, so the timer is allowed to start.
        if (null == sdkConfig || null == engineContext) {
            return false;
        }
        // The slot value is read in seconds and scaled to milliseconds, and only its sign matters:
        // a stored 3 gives 3000 and counts as shown, while the default 0 does not.
        long downloadPopShownTimeMS =
                sdkConfig.getSlotLong(engineContext.getSlotKey(), "noah_downloadpop_time", 0L) * 1000L;
        return downloadPopShownTimeMS > 0;
    }

    @Override
    public void onDetach() {
        ThreadUtil.removeCallbacks(dismissTask);
        super.onDetach();
    }

    @Override
    public void onEventWithData(int type, Object param) {
        if (type == 10 || type == 11 || type == 43 || type == 44) {
            // 收到这些事件后，移除超时任务
            ThreadUtil.removeCallbacks(dismissTask);
        }
        super.onEventWithData(type, param);
    }

    public void showTopViewAd(ViewGroup container) {
        adnImpl.showTopViewAd(container);
    }

    public void closeTopViewAd() {
        adnImpl.closeTopViewAd();
    }

    public boolean hasTopViewAd() {
        return adnImpl.hasTopViewAd();
    }

    public Object getTopViewAd() {
        return adnImpl.getTopViewAd();
    }

    public JSONObject getOriginData() {
        return adnImpl.getOriginData();
    }

    @Override
    public final int getAdType() {
        return 5;
    }
}
