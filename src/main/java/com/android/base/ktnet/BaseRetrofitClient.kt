/*
 * Builds Retrofit service proxies on top of an OkHttp client. This file fixes the client's
 * logging, converter interceptor, timeouts and connection pool, and subclasses add their own
 * settings through handleBuilder. Each getMService call reads the client property, which builds a
 * new OkHttpClient and calls handleBuilder again. The converter factory and logging interceptor
 * are the only objects shared by all services, so setLogSwitch changes logging for every client
 * built from this instance.
 */
package com.android.base.ktnet

import com.android.base.rxnet.converter.MeltezoGsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import timber.log.Timber

/** @description : 一个标准的 retrofit factory */
abstract class BaseRetrofitClient {
    private val factory: MeltezoGsonConverterFactory = MeltezoGsonConverterFactory.create()
    private val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()

    /**
     * 处理自定义请求
     *
     * @param builder OkHttp3 请求构造者
     */
    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)

    /**
     * This is a getter, not a stored value, so every read builds a new client with its own pool;
     * handleBuilder runs after the defaults so a subclass can override any of them.
     */
    private val client: OkHttpClient
        get() {
            //配置log
            val builder = OkHttpClient.Builder()
            builder.retryOnConnectionFailure(true)
                    .addInterceptor(logging)
                    .addInterceptor(factory.customIntercepter)
                    .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS)
                    .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
            //处理自定义构造者
            this.handleBuilder(builder)
            return builder.build()
        }

    /**
     * true logs full request and response bodies, and false turns logging off.
     */
    fun setLogSwitch(showLog: Boolean) {
        if (showLog) {
            logging.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logging.level = HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * The default always returns false and writes a debug line on each read; subclasses may
     * override it.
     */
    protected open val isShowLog: Boolean
        get() {
            Timber.d("是否展示日志==false")
            return false
        }

    /**
     * 创建Service
     *
     * @param clazz   clazz
     * @param baseUrl baseUrl
     * @return S
     */
    fun <S> getMService(clazz: Class<S>, baseUrl: String): S {
        // The baseUrl must be valid for Retrofit.Builder.baseUrl, and the service uses the shared
        // converter factory.
        return Retrofit.Builder()
                .client(client)
                .addConverterFactory(factory)
                .baseUrl(baseUrl)
                .build()
                .create(clazz)
    }

    companion object {
        /**
         * Both values are in seconds, because the builder pairs them with TimeUnit.SECONDS.
         */
        private const val DEFAULT_TIME_OUT: Long = 60
        private const val DEFAULT_READ_TIME_OUT: Long = 60
    }
}
