/*
 * Holds the settings for loading a fallback ad. The constructor copies the type, position, info
 * object and the info's subType, and leaves the remaining fields unset.
 */
package com.meltezo.adsdkgroup;

import android.os.Handler;

import com.meltezo.adsdkgroup.callback.AdCallBack;
import com.meltezo.adsdkgroup.model.AdEntity;

public class DefaultAdLoader {
    private AdEntity.AdInfo vmDefaultAd;
    private AdCallBack adCallBack;
    private int subType;
    private boolean isEncourage;
    private int adPos;

    private int type;
    /**
     * new Handler() binds to the constructing thread's Looper, so constructing this on a thread
     * without a Looper throws.
     */
    private Handler handler = new Handler();
    private AdEntity.AdInfo currentAdInfo;
    private AdEntity.AdInfo adInfo;

    public DefaultAdLoader(AdEntity.AdInfo adInfo, int type, int adPos) {
        this.type = type;
        // adInfo must be non-null, since its subType is read here.
        this.subType = adInfo.subType;
        this.adPos = adPos;
        this.adInfo = adInfo;
    }

}
