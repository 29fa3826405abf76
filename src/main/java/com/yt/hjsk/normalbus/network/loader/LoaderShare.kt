/*
 * Fetches a single share string through a singleton loader. getShare calls InviteService.getCommon
 * with the relative path conf/url, which Retrofit resolves against the base URL of the service
 * from ApiServiceManager, and DataFunction unwraps the String payload.
 */
package com.yt.hjsk.normalbus.network.loader

import com.android.base.helper.RxUtil
import com.android.base.rxnet.ApiServiceManager
import com.android.base.rxnet.BaseResponse
import com.android.base.rxnet.DataFunction
import com.yt.hjsk.normalbus.network.base.Headers
import com.yt.hjsk.normalbus.network.base.Params
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

class LoaderShare : BaseLoader() {
    @JvmSuppressWildcards // Retrofit refuses Map<String, ? extends Object>
    interface InviteService {
        @GET
        fun getCommon(
            @Url url: String,
            @HeaderMap headers: Map<String, Any>,
            @QueryMap query: Map<String, Any>
        ): Observable<BaseResponse<String>>

    }

    private object LoaderShareHolder {
        val instance = LoaderShare()
    }

    /**
     * There is no getInstance() helper here, so Java callers reach the loader through
     * LoaderShare.Companion.getInstance().
     */
    companion object {
        val instance: LoaderShare = LoaderShareHolder.instance
    }

    fun getShare(): Observable<String> {
        return ApiServiceManager.instance()
            .getApiService(InviteService::class.java)
            .getCommon(
                "conf/url", Headers.headers(), Params.instance().params()
            )
            .flatMap(DataFunction())
            .compose(RxUtil.schedulerHelper())
    }
}
