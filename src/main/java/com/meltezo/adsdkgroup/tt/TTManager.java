/*
 * Singleton that loads ads through per-position TT instances and wraps each loaded platform ad
 * object, with its request config, into this SDK's own models (CAdData, CAdVideoData,
 * CAdSplashData) before passing it to the caller's AdCallBack. Each load method first calls
 * with(config) to get or create the TT for the config's position id, then hands that TT an inner
 * callback that does the wrapping. The position-id map is the shared state: with and the load
 * methods are synchronized on the singleton, and release empties the map. Splash loading differs:
 * it listens with the platform's SplashAdListener directly and reports timing and outcome through
 * HitProperty.
 */
package com.meltezo.adsdkgroup.tt;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.meltezo.adsdkgroup.AdSDK;
import com.meltezo.adsdkgroup.callback.AdCallBack;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.helper.Log;
import com.meltezo.adsdkgroup.hit.HitProperty;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.CAdDataTTAdNative;
import com.meltezo.adsdkgroup.model.CAdDataTTDraw;
import com.meltezo.adsdkgroup.model.CAdDataTTDrawTemplate;
import com.meltezo.adsdkgroup.model.CAdDataTTFeed;
import com.meltezo.adsdkgroup.model.CAdDataTTTemplate;
import com.meltezo.adsdkgroup.model.splash.CAdDataTTSplash;
import com.meltezo.adsdkgroup.model.splash.CAdSplashData;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;
import com.meltezo.adsdkgroup.model.video.CAdVideoTTDraw;
import com.meltezo.adsdkgroup.model.video.CAdVideoTTDrawTemplate;
import com.meltezo.adsdkgroup.model.video.CAdVideoTTFullVideo;
import com.meltezo.adsdkgroup.model.video.CAdVideoTTReward;

import java.util.HashMap;
import java.util.Map;

public class TTManager {

    /**
     * The holder class is initialized on first access, so the single instance is created lazily
     * and only once, even when several threads call this at the same time.
     */
    public static TTManager getInstance() {
        return Holder.TT_MANAGER;
    }

    private static class Holder {
        private static final TTManager TT_MANAGER = new TTManager();
    }

    // One TT loader cached per position id
    private Map<String, TT> map = new HashMap<>();

    /**
     * The private constructor leaves getInstance as the only way to obtain the manager.
     */
    private TTManager() {
    }

    /**
     * The TT is built from the first config seen for a position id; later configs with the same id
     * get that same TT back, and their other settings do not create a new one. A null posId also
     * works as a key, since HashMap accepts one null key.
     */
    public synchronized TT with(BaseAdRequestConfig config) {
        String posId = config.getPosId();
        TT tt = map.get(posId);
        if (tt == null) {
            tt = new TT(config);
            map.put(posId, tt);
        }
        return tt;
    }

    /**
     * Passes the TT's feed result to CAdDataTTFeed together with the same config. A null
     * adCallBack is accepted, and the loaded ad or failure message is then dropped.
     */
    public synchronized void loadFeedAd(final BaseAdRequestConfig adConfig,
                                        final AdCallBack<CAdData> adCallBack) {
        this.with(adConfig).loadFeedAd(new AdCallBack<TTFeedAd>() {
            @Override
            public void onAdLoad(TTFeedAd ad) {
                if (null != adCallBack) {
                    adCallBack.onAdLoad(new CAdDataTTFeed(ad, adConfig));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (null != adCallBack) {
                    adCallBack.onAdFail(msg);
                }
            }
        });
    }

    /**
     * Uses the same pattern as loadFeedAd, but wraps the native ad in CAdDataTTAdNative.
     */
    public synchronized void loadNativeAd(final BaseAdRequestConfig adConfig,
                                          final AdCallBack<CAdData> adCallBack) {
        this.with(adConfig).loadNativeAd(new AdCallBack<TTNativeAd>() {
            @Override
            public void onAdLoad(TTNativeAd ttNativeAd) {
                if (null != adCallBack) {
                    adCallBack.onAdLoad(new CAdDataTTAdNative(ttNativeAd, adConfig));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (null != adCallBack) {
                    adCallBack.onAdFail(msg);
                }
            }
        });
    }

    public synchronized void loadDrawFeedAd(final BaseAdRequestConfig adConfig,
                                            final AdCallBack<CAdData> adCallBack) {
        this.with(adConfig).loadDrawFeedAd(new AdCallBack<TTDrawFeedAd>() {
            @Override
            public void onAdLoad(TTDrawFeedAd ttDrawFeedAd) {
                if (null != adCallBack) {
                    adCallBack.onAdLoad(new CAdDataTTDraw(ttDrawFeedAd, adConfig));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (null != adCallBack) {
                    adCallBack.onAdFail(msg);
                }
            }
        });
    }

    /**
     * Calls the same loadDrawFeedAd on the TT as loadDrawFeedAd above, but wraps the ad as the
     * video model CAdVideoTTDraw. This lets one position id serve either a CAdData caller or a
     * CAdVideoData caller.
     */
    public synchronized void loadDrawFeedVideoAd(final BaseAdRequestConfig adConfig,
                                                 final AdCallBack<CAdVideoData> adCallBack) {
        this.with(adConfig).loadDrawFeedAd(new AdCallBack<TTDrawFeedAd>() {
            @Override
            public void onAdLoad(TTDrawFeedAd ttDrawFeedAd) {
                if (null != adCallBack) {
                    adCallBack.onAdLoad(new CAdVideoTTDraw(ttDrawFeedAd, adConfig));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (null != adCallBack) {
                    adCallBack.onAdFail(msg);
                }
            }
        });
    }

    /**
     * Passes the position id to the TT explicitly. Each of the three outcomes logs, sends one
     * AdData hit and then calls adCallBack, so adCallBack must not be null here.
     */
    public synchronized void loadSplash(BaseAdRequestConfig adRequestConfig, final AdCallBack<CAdSplashData> adCallBack) {

        Log.d("adSdk **** splash TT load " + adRequestConfig.getAdid());
        // Taken before the request so that minus in every hit is the request-to-callback time; for
        // example, a start at 1000 ms and an error at 1450 ms give minus 450.
        final long startTime = System.currentTimeMillis();

        this.with(adRequestConfig).loadSplashAd(adRequestConfig.getPosId(), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("adSdk **** splash TT load error" + adRequestConfig.getAdid());
                long endTime = System.currentTimeMillis();
                // Error hits store both the message and the numeric code in element_page, in the
                // form msg:<message>,code:<code>.
                HitProperty.hit("AdData")
                        .put("ad_action", "splash_ad_request_fail")
                        .put("product", AdSDK.instance().getUserProperty().getProduct())
                        .put("minus", endTime - startTime)
                        .put("element_page", "msg:" + message + ",code:" + code)
                        .put("ad_type", adRequestConfig.getAdType())
                        .send();
                // The failure text has the shape AdType:<type>  msg:<message>@<adid>, with two
                // spaces before msg.
                adCallBack.onAdFail("AdType:" + adRequestConfig.getAdType() + "  msg:" + message + "@" + adRequestConfig.getAdid());
            }

            @Override
            public void onTimeout() {
                Log.d("adSdk **** splash TT load timeout" + adRequestConfig.getAdid());
                long endTime = System.currentTimeMillis();
                // Timeouts use the same splash_ad_request_fail action as errors, so the only field
                // that tells them apart is element_page set to timeout.
                HitProperty.hit("AdData")
                        .put("ad_action", "splash_ad_request_fail")
                        .put("product", AdSDK.instance().getUserProperty().getProduct())
                        .put("minus", endTime - startTime)
                        .put("element_page", "timeout")
                        .put("ad_type", adRequestConfig.getAdType())
                        .send();
                adCallBack.onAdFail("AdType:" + adRequestConfig.getAdType() + "  msg:timeout@" + adRequestConfig.getAdid());
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d("adSdk **** splash TT load success" + adRequestConfig.getAdid());
                long endTime = System.currentTimeMillis();
                // Success hits carry no element_page, only the action, product, elapsed time and
                // ad type.
                HitProperty.hit("AdData")
                        .put("ad_action", "splash_ad_request_success")
                        .put("product", AdSDK.instance().getUserProperty().getProduct())
                        .put("minus", endTime - startTime)
                        .put("ad_type", adRequestConfig.getAdType())
                        .send();
                adCallBack.onAdLoad(new CAdDataTTSplash(ttSplashAd, adRequestConfig));
            }
        });
    }

    /**
     * Wraps the TT's reward video result in CAdVideoTTReward; a null adCallBack discards the
     * result.
     */
    public synchronized void loadRewardVideoAd(final BaseAdRequestConfig adConfig,
                                               final AdCallBack<CAdVideoData> adCallBack) {
        this.with(adConfig).loadRewardVideoAd(new AdCallBack<TTRewardVideoAd>() {
            @Override
            public void onAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if (null != adCallBack) {
                    adCallBack.onAdLoad(new CAdVideoTTReward(ttRewardVideoAd, adConfig));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (null != adCallBack) {
                    adCallBack.onAdFail(msg);
                }
            }
        });
    }

    /**
     * Wraps the TT's full-screen video result in CAdVideoTTFullVideo; a null adCallBack discards
     * the result.
     */
    public synchronized void loadFullScreenVideoAd(final BaseAdRequestConfig adConfig,
                                                   final AdCallBack<CAdVideoData> adCallBack) {
        this.with(adConfig).loadFullScreenVideoAd(new AdCallBack<TTFullScreenVideoAd>() {
            @Override
            public void onAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (null != adCallBack) {
                    adCallBack.onAdLoad(new CAdVideoTTFullVideo(ttFullScreenVideoAd, adConfig));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (null != adCallBack) {
                    adCallBack.onAdFail(msg);
                }
            }
        });
    }

    /**
     * The Activity is captured and handed to CAdDataTTTemplate only when the template ad arrives,
     * so it must still be usable at that later point.
     */
    public synchronized void loadTemplateAd(final Activity activity, final BaseAdRequestConfig adConfig,
                                            final AdCallBack<CAdData> adCallBack) {
        this.with(adConfig).loadTemplateAd(new AdCallBack<TTNativeExpressAd>() {
            @Override
            public void onAdLoad(TTNativeExpressAd ttNativeExpressAd) {
                if (null != adCallBack) {
                    adCallBack.onAdLoad(new CAdDataTTTemplate(activity, ttNativeExpressAd, adConfig));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (null != adCallBack) {
                    adCallBack.onAdFail(msg);
                }
            }
        });
    }

    /**
     * Loads through the TT's loadDrawTempAd and wraps the result as CAdDataTTDrawTemplate with the
     * captured Activity.
     */
    public synchronized void loadDrawFeedTemplateAd(final Activity activity, final BaseAdRequestConfig adConfig,
                                                    final AdCallBack<CAdData> adCallBack) {
        this.with(adConfig).loadDrawTempAd(new AdCallBack<TTNativeExpressAd>() {
            @Override
            public void onAdLoad(TTNativeExpressAd ttNativeExpressAd) {
                if (null != adCallBack) {
                    adCallBack.onAdLoad(new CAdDataTTDrawTemplate(activity, ttNativeExpressAd, adConfig));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (null != adCallBack) {
                    adCallBack.onAdFail(msg);
                }
            }
        });
    }

    /**
     * Uses the same loadDrawTempAd call as loadDrawFeedTemplateAd, but produces the video model
     * CAdVideoTTDrawTemplate.
     */
    public synchronized void loadDrawFeedVideoTemplateAd(final Activity activity, final BaseAdRequestConfig adConfig,
                                                         final AdCallBack<CAdVideoData> adCallBack) {
        this.with(adConfig).loadDrawTempAd(new AdCallBack<TTNativeExpressAd>() {
            @Override
            public void onAdLoad(TTNativeExpressAd ttNativeExpressAd) {
                if (null != adCallBack) {
                    adCallBack.onAdLoad(new CAdVideoTTDrawTemplate(activity, ttNativeExpressAd, adConfig));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (null != adCallBack) {
                    adCallBack.onAdFail(msg);
                }
            }
        });
    }


    /**
     * After this, the next with call for any position id builds a fresh TT from the config it
     * receives.
     */
    public void release() {
        map.clear();
    }

}
