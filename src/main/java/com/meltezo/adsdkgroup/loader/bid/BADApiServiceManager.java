package com.meltezo.adsdkgroup.loader.bid;

import com.android.base.rxnet.converter.MeltezoGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Makes the SDK's Retrofit services. Callers pass full URLs, so the base URL only completes the
 * builder.
 */
public class BADApiServiceManager {
    private static final BADApiServiceManager INSTANCE = new BADApiServiceManager();
    private final Retrofit retrofit;

    private BADApiServiceManager() {
        MeltezoGsonConverterFactory factory = MeltezoGsonConverterFactory.create();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(factory.getCustomIntercepter())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(factory)
                .baseUrl("https://sapi.example/")
                .build();
    }

    public static BADApiServiceManager instance() {
        return INSTANCE;
    }

    public <T> T getApiService(Class<T> service) {
        return retrofit.create(service);
    }
}
