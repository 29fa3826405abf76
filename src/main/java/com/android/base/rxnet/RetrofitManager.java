/*
 * Builds, once per process, the OkHttp client and Retrofit instance from which every API service
 * is created. The constructor makes one Gson converter factory and hands it to both builders. Its
 * interceptor joins the OkHttp chain and records each request's host and path, and the factory
 * decodes bodies inside Retrofit, where that recorded value is read back.
 */
package com.android.base.rxnet;

import com.android.base.application.BaseApp;
import com.android.base.rxnet.converter.MeltezoGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 描述  RetrofitManager
 */
public class RetrofitManager {

    private OkHttpClient mOkHttp;
    private Retrofit mRetrofit;
    private HttpLoggingInterceptor mHttpLoggingInterceptor;

    /**
     * Both values are in seconds: connecting gets 15, while reading and writing each get 20.
     */
    private static final int DEFAULT_TIME_OUT = 15;
    private static final int DEFAULT_READ_TIME_OUT = 20;

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public HttpLoggingInterceptor getHttpLoggingInterceptor() {
        return mHttpLoggingInterceptor;
    }

    private RetrofitManager() {
        MeltezoGsonConverterFactory gsonConverterFactory  =  MeltezoGsonConverterFactory.create();
        // Order matters: initOkHttp sets mOkHttp, and initRetrofit passes that field to the
        // builder, so swapping the two calls would hand Retrofit a null client.
        initOkHttp(gsonConverterFactory);
        initRetrofit(gsonConverterFactory);
    }

    private void initRetrofit( MeltezoGsonConverterFactory gsonConverterFactory ) {
        mRetrofit = new Retrofit.Builder()
                .client(mOkHttp)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(gsonConverterFactory)
                .baseUrl(BaseApp.hostUrl)
                .build();
    }

    private void initOkHttp(MeltezoGsonConverterFactory gsonConverterFactory) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The logging interceptor is created inline and kept in a field, so callers can raise its
        // level through getHttpLoggingInterceptor(); by default it logs nothing.
        builder.retryOnConnectionFailure(true)
                .addInterceptor(mHttpLoggingInterceptor = new HttpLoggingInterceptor())
                .addInterceptor(gsonConverterFactory.getCustomIntercepter())
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
        mOkHttp = builder.build();
    }

    public OkHttpClient getOkHttp() {
        return mOkHttp;
    }

    /**
     * The holder class loads on the first call, so the client and Retrofit instance are built
     * then, and BaseApp.hostUrl is read at that moment only.
     */
    public static RetrofitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    public <T> T create(Class<T> rClass) {
        return mRetrofit.create(rClass);
    }
}
