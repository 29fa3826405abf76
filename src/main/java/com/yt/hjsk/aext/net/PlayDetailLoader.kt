/*
 * Provides a single Retrofit service, built lazily with getMService against Host.api(), whose one
 * suspend call fetches UnlockData from game/search/video. handleBuilder gives its OkHttp client
 * 10-second timeouts.
 */
package com.yt.hjsk.aext.net

import com.android.base.ktnet.BaseRetrofitClient
import com.android.base.rxnet.BaseResponse
import com.yt.hjsk.aext.ui.djdetail.data.UnlockData
import com.yt.hjsk.conf.Host
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import java.util.concurrent.TimeUnit

object PlayDetailLoader : BaseRetrofitClient() {

    val service by lazy {
        getMService(GameApi::class.java, Host.api())
    }

    /**
     * Each limit applies separately, so a connect, upload or response read that stalls past 10
     * seconds makes the suspend call throw.
     */
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
    }

    @JvmSuppressWildcards // Retrofit refuses Map<String, ? extends Object>
    interface GameApi {

        //免广告 剧集列表
        @GET("game/search/video")
        suspend fun unlockList(@HeaderMap headers: Map<String, Any>, @QueryMap params: Map<String, Any>):
                BaseResponse<UnlockData>


    }

}
