/*
 * Singleton Retrofit client for the Host.api() host that adds nothing to the OkHttp builder and
 * exposes its endpoints through ApiInterface.
 */
package com.yt.hjsk.normalbus.network.loader

import com.android.base.ktnet.BaseRetrofitClient
import com.android.base.rxnet.BaseResponse
import com.yt.hjsk.conf.Host
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import unnamed.LookVideoModel

//数据加载
object ApiMainLoader : BaseRetrofitClient() {


    override fun handleBuilder(builder: OkHttpClient.Builder) {

    }

    /**
     * Created on first access with Host.api() as base URL; later reads reuse the same service.
     */
    val service: ApiInterface by lazy {
        getMService(ApiInterface::class.java, Host.api())
    }

    @JvmSuppressWildcards // Retrofit refuses Map<String, ? extends Object>
    interface ApiInterface {

        // 看视频广告
        @GET("ad/lookVideo")
        suspend fun lookVideo(
            /*头部参数*/
            @HeaderMap headers: Map<String, Any>,
            /*底部部参数*/
            @QueryMap query: Map<String, Any>
        ): BaseResponse<LookVideoModel>

    }

}
