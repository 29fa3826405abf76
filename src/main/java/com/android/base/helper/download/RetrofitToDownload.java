/*
 * Holds one lazily created Retrofit instance and hands out service implementations built from it.
 * Retrofit uses an OkHttpClient with 20-second connect, read and write timeouts and an RxJava 2
 * call adapter.
 */
package com.android.base.helper.download;

import com.android.base.application.BaseApp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitToDownload {

    private static final int DEFAULT_TIME_OUT = 20;
    private Retrofit mRetrofit;
    private OkHttpClient mHttpClient;
    private static RetrofitToDownload mInstance;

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
        // Retrofit needs a base URL, but DownloadService passes a full URL through @Url, and that
        // full URL replaces the base.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(BaseApp.hostUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mHttpClient)
                .build();
    }

    public static RetrofitToDownload getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitToDownload.class) {
                if (mInstance == null)
                    mInstance = new RetrofitToDownload();
            }
        }
        return mInstance;
    }

    public <T> T createService(Class<T> service) {
        // Returns an implementation of the given interface that sends its calls through the shared
        // client and adapter.
        return mRetrofit.create(service);
    }
}
