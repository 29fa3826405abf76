package com.meltezo.adsdkgroup.loader;

import com.android.base.helper.RxUtil;
import com.meltezo.adsdkgroup.loader.bid.BADApiServiceManager;
import com.meltezo.adsdkgroup.loader.convert.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The SDK's reward calls to its server.
 */
public class SdkLoaderAd {
    private static final SdkLoaderAd INSTANCE = new SdkLoaderAd();
    private static final String HOST = "https://sapi.example";

    interface Api {
        @FormUrlEncoded
        @POST
        Observable<BaseResponse> addReadTaskReward(@Url String url, @Field("adId") int adId, @Field("gold") int gold,
                                                   @Field("posId") int posId);
    }

    public static SdkLoaderAd getInstance() {
        return INSTANCE;
    }

    /** Claims the reward of a finished reading task. */
    public Observable<BaseResponse> addReadTaskReward(int adId, int gold, int posId) {
        return BADApiServiceManager.instance().getApiService(Api.class)
                .addReadTaskReward(HOST + "/sdk/task/readReward", adId, gold, posId)
                .compose(RxUtil.schedulerHelper());
    }
}
