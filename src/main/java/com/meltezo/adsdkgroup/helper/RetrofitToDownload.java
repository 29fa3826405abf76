/*
 * Provides one lazily built Retrofit instance for download requests, backed by an OkHttp client
 * with 20-second connect, read and write timeouts and an RxJava 2 call adapter. Callers get
 * service interfaces from createService; with no converter factory added, those services can use
 * only Retrofit's built-in body types such as ResponseBody.
 */
package com.meltezo.adsdkgroup.helper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * <p>Description  : 本地下载.</p>
 */
public class RetrofitToDownload {

    private static final int DEFAULT_TIME_OUT = 20;
    private static RetrofitToDownload mInstance;
    private Retrofit mRetrofit;
    private OkHttpClient mHttpClient;

    /**
     * initHttp must run first because initRetrofit hands mHttpClient to the builder, which rejects
     * a null client.
     */
    private RetrofitToDownload() {
        initHttp();
        initRetrofit();
    }

    private void initHttp() {
        mHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .build();
    }

    private void initRetrofit() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl("http://download.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mHttpClient)
                .build();
    }

    public static RetrofitToDownload getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitToDownload.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitToDownload();
                }
            }
        }

        return mInstance;
    }

    public <T> T createService(Class<T> clz) {
        return mRetrofit.create(clz);
    }


}
