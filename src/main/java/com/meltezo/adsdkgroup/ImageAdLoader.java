/*
 * Holds the state for loading one image ad: the ad config entries, page and slot, the callbacks to
 * notify, the loaded data, and a Handler.
 */
package com.meltezo.adsdkgroup;

import android.os.Handler;

import com.meltezo.adsdkgroup.callback.AdCallBack;
import com.meltezo.adsdkgroup.callback.ImageAdListener;
import com.meltezo.adsdkgroup.model.AdEntity;
import com.meltezo.adsdkgroup.model.CAdData;

public class ImageAdLoader {


    /**
     * new Handler() binds to the Looper of the constructing thread, so the loader must be created
     * on a thread that has one.
     */
    private Handler handler = new Handler();
    private boolean isDefault;
    private AdEntity.AdInfo adInfo;
    private boolean isEncourage;
    private ImageAdListener imageAdListener;
    private AdCallBack<CAdData> adCallBack;
    private CAdData cAdData;
    private int type;
    private int subType;
    private int firstAdId;
    private int adPos;
    private String adPage;
    private AdEntity.AdInfo vmDefaultAd;
    private AdEntity.AdInfo currentAdInfo;


}
